// Stand-in for the ad SDK's shared executors: the default one runs each task on the calling thread.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class SharedExecutors {
    public static final Executor defaultExecutor = MoreExecutors.directExecutor();
}
