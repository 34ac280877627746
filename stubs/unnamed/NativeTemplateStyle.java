// Stand-in for the ad SDK's native-template style: ads are an outside service this app does not
// rebuild.
package unnamed;

public class NativeTemplateStyle {

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
