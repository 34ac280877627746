// Stands in for the ad SDK's renamed Guava AsyncFunction, under the name its implementors use.
package unnamed;

public interface Transformer<I, O> extends AsyncValueFunction<I, O> {
}
