package unnamed;

/** Stands in for the ad SDK's ResponseParseException (a checked exception a transform may throw). */
public class ResponseParseException extends Exception {
}
