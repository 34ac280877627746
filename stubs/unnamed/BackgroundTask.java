// Stand-in for the task base ForwardingTask extends.
package unnamed;

public abstract class BackgroundTask implements Runnable {
}
