// Stands in for the ad SDK's ResponseParseException (a checked exception a transform may throw).
package unnamed;

public class ResponseParseException extends Exception {
}
