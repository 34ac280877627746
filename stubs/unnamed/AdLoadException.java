// Stands in for the ad SDK's AdLoadException (a checked exception a transform may throw).
package unnamed;

public class AdLoadException extends Exception {
}
