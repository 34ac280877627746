// Stand-in for the ad SDK's task handler held in HandlerDispatcher's map; nothing of it is called (marker).
package unnamed;

public class TaskHandler {
}
