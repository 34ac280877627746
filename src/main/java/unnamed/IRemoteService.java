/*
 * Android IInterface offering session and token request calls plus callback registration.
 */
package unnamed;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
    SessionResponseParcel requestSession(SessionRequestParcel session);
    TokenResponseParcel requestToken(TokenRequestParcel token);
    void registerCallback(CallbackParcel callback);
}
