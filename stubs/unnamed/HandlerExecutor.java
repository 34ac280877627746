// Stand-in for the ad SDK's executor of a response delivery: runs each task on its handler's thread.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final ResponsePoster delivery;
    public final Handler handler;

    public HandlerExecutor(ResponsePoster delivery, Handler handler) {
        this.delivery = delivery;
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
