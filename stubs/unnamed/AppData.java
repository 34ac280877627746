// Stand-in for the ad SDK's app data built by DataFactory; keeps what it is given.
package unnamed;

public class AppData {
    public final AppContext appContext;

    public AppData(AppContext appContext) {
        this.appContext = appContext;
    }
}
