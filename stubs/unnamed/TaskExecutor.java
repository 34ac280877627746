// Stand-in for the ad SDK's task executor handed to AdTaskCoordinator and HandlerDispatcher; nothing of it is called (marker).
package unnamed;

public class TaskExecutor {
}
