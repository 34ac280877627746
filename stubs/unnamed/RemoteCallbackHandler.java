package unnamed;

/** Stands in for the ad SDK's remote service handle that a RemoteStub calls through. */
public class RemoteCallbackHandler {
}
