// Stands in for the ad SDK's remote service handle that a RemoteStub calls through.
package unnamed;

public class RemoteCallbackHandler {
}
