// Stands in for protobuf's NewInstanceSchemas (full and lite), as named tokens.
package unnamed;

public final class ObjectFactories {
    private static final Object FULL = "full object factory";
    private static final Object LITE = "lite object factory";

    public static Object fullFactory() {
        return FULL;
    }

    public static Object liteFactory() {
        return LITE;
    }
}
