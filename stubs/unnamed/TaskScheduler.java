// Stand-in for the ad SDK's task scheduler handed to Client; nothing of it is called (marker).
package unnamed;

public class TaskScheduler {
}
