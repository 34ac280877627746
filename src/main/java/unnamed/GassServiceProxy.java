/*
 * Client-side binder proxy for a remote service. Each call gets a parcel carrying the interface
 * token, writes its single parcelable argument, and sends a transaction by number. It then reads a
 * parcelable reply with the matching CREATOR, or expects no reply for the void call. Transaction
 * numbers 1, 2 and 3 select the remote method and must agree with the service's numbering.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class GassServiceProxy extends BaseBinderProxy implements IRemoteService {

    public GassServiceProxy(IBinder binder) {
        // Passes the binder and the remote interface descriptor to the base proxy.
        super(binder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final SessionResponseParcel requestSession(SessionRequestParcel request) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, request);
        // Transaction 1; the returned parcel holds the reply, which is read and then recycled.
        parcel = transactAndReadException(1, parcel);
        SessionResponseParcel response = ParcelHelper.createParcelable(parcel, SessionResponseParcel.CREATOR);
        parcel.recycle();
        return response;
    }

    @Override
    public final TokenResponseParcel requestToken(TokenRequestParcel request) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, request);
        // Transaction 3; the reply is parsed with the TokenResponseParcel CREATOR before the
        // parcel is recycled.
        parcel = transactAndReadException(3, parcel);
        TokenResponseParcel response = ParcelHelper.createParcelable(parcel, TokenResponseParcel.CREATOR);
        parcel.recycle();
        return response;
    }

    @Override
    public final void registerCallback(CallbackParcel callback) {
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, callback);
        // Transaction 2 uses the void variant, so no reply object is built.
        transactAndReadExceptionReturnVoid(2, parcel);
    }
}
