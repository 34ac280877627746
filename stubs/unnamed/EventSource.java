// Stand-in for the ad SDK's source of ad events (AdViewController is one; AdEventListener and Callback receive it); nothing of it is called (marker).
package unnamed;

public interface EventSource {
}
