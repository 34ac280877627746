package unnamed;

public final class DataFactory implements InstanceFactory {
    public final InstanceProvider<AppContext> dataProvider;

    public DataFactory(InstanceProvider<AppContext> dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        return new AppData(dataProvider.get());
    }
}
