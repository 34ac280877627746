/*
 * Client-side binder proxy that reports the outcome of adapter initialization to a remote object.
 * Each call builds a parcel with obtainAndWriteInterfaceToken, writes any arguments, and sends it
 * through transactAndReadExceptionReturnVoid under a fixed code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitCallbackProxy extends BaseBinderProxy implements IAdapterInitializationCallback
{
    public AdapterInitCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onInitializationFailed(String errorString)
    {
        Parcel p = obtainAndWriteInterfaceToken();
        p.writeString(errorString);
        // Code 3 carries the error string; success uses code 2 with an empty payload.
        transactAndReadExceptionReturnVoid(3, p);
    }

    @Override
    public final void onInitializationSucceeded()
    {
        transactAndReadExceptionReturnVoid(2, obtainAndWriteInterfaceToken());
    }
}
