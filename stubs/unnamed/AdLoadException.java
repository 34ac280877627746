package unnamed;

/** Stands in for the ad SDK's AdLoadException (a checked exception a transform may throw). */
public class AdLoadException extends Exception {
}
