// Stand-in for the observer type Callback extends.
package unnamed;

public interface EventObserver {
}
