// Stand-in for the ad SDK's signal writer: puts its signals into the given request parameters.
package unnamed;

public interface SignalWriter {
    void write(Object obj);
}
