package unnamed;

/** Stands in for the ad SDK's module that provides RemoteCallAdapter. */
public class RemoteModule {
}
