// Stand-in for the ad SDK's ad request under its obfuscated name (the request AdRequestSpec
// names): ads are an outside service this app does not rebuild.
package unnamed;

public class iy extends AdRequestSpec {

    public static class a {

        public a b(String setting) {
            return this;
        }

        public iy a() {
            return new iy();
        }
    }
}
