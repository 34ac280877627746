package unnamed;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
    SessionResponse requestSession(SessionRequest session);
    TokenResponse requestToken(TokenRequest token);
    void registerCallback(RemoteCallback callback);
}
