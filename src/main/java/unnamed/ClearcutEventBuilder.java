package unnamed;

import android.os.RemoteException;

/**
 * Collects a payload with an event code and a sample rate and sends it through
 * the client's logger.
 */
public final class ClearcutEventBuilder {
    public int eventCode;
    public final byte[] payload;
    public int sampleRate;
    public final ClearcutClient client;

    public ClearcutEventBuilder(ClearcutClient client, byte[] payload) {
        this.client = client;
        this.payload = payload;
    }

    /**
     * Sets event_code.
     */
    public final ClearcutEventBuilder setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public final ClearcutEventBuilder setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    /**
     * Sends the event if the client is enabled; remote failures are logged.
     */
    public final synchronized void flush() {
        try {
            if (client.enabled) {
                client.logger.setPayload(payload);
                client.logger.setEventCode(eventCode);
                client.logger.setSampleRate(sampleRate);
                client.logger.setExperimentIds(null);
                client.logger.send();
            }
        } catch (RemoteException e) {
            LogUtil.error("Clearcut log failed", e);
        }
    }
}
