// Stand-in for the ad SDK's ad request: ads are an outside service this app does not rebuild.
package unnamed;

public class AdRequestSpec {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequestSpec build() {
            return new AdRequestSpec();
        }
    }
}
