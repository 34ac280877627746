// Stands in for the ad SDK's module that provides RemoteCallAdapter.
package unnamed;

public class RemoteModule {
}
