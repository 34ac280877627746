/*
 * Turns a RemoteStub input into a future that a RemoteResultCallback completes once the stub's
 * call has been given the stored RemoteCallbackHandler.
 */
package unnamed;

import android.os.RemoteException;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class RemoteCallAdapter implements AsyncFunction {

  @Override
  public final ListenableFuture apply(Object input) throws RemoteException {
    RemoteStub from = (RemoteStub) input;

    final SettableFuture future = SettableFuture.create();

    // The future is returned as soon as call returns. Completing it is left to the callback, which
    // receives this adapter and the future.
    from.call(service, new RemoteResultCallback(this, future));

    return future;
  }

  public final RemoteCallbackHandler service;

  public RemoteCallAdapter(RemoteModule remoteModule, RemoteCallbackHandler service) {
    this.service = service;
  }
}
