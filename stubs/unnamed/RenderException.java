// Stands in for the ad SDK's RenderException (a checked exception a transform may throw).
package unnamed;

public class RenderException extends Exception {
}
