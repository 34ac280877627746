package unnamed;

/** Stands in for the ad SDK's SignalException (a checked exception a transform may throw). */
public class SignalException extends Exception {
}
