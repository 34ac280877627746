// Stand-in for the ad SDK's remote Clearcut logger: an event is set up field by field, then sent.
package unnamed;

import android.os.RemoteException;

public interface ClearcutLogger {
    void setPayload(byte[] payload) throws RemoteException;

    void setEventCode(int eventCode) throws RemoteException;

    void setSampleRate(int sampleRate) throws RemoteException;

    void setExperimentIds(int[] experimentIds) throws RemoteException;

    void send() throws RemoteException;
}
