package unnamed;

/** Stands in for the ad SDK's RenderException (a checked exception a transform may throw). */
public class RenderException extends Exception {
}
