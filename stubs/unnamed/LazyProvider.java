// Stand-in for the ad SDK's lazy handle on a T given to ServiceClient; nothing of it is called (marker).
package unnamed;

public interface LazyProvider<T> {
}
