// Stands in for the ad SDK's SignalException (a checked exception a transform may throw).
package unnamed;

public class SignalException extends Exception {
}
