// Stand-in for the ad SDK's DI module whose value StringProvider_Factory provides.
package unnamed;

public class ValueModule {
    public final String value;

    public ValueModule(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
