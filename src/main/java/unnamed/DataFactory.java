/*
 * Supplier that wraps a freshly obtained AppContext in a new AppData on every get call and caches
 * nothing.
 */
package unnamed;

import com.google.common.base.Supplier;
import javax.inject.Provider;

public final class DataFactory implements Supplier<Object> {
    public final Provider<AppContext> dataProvider;

    public DataFactory(Provider<AppContext> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        return new AppData(dataProvider.get());
    }
}
