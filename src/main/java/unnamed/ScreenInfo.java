package unnamed;

/**
 * Read-only access to a count, an enabled flag and a delegate message.
 */
public interface ScreenInfo {
    int getCount();

    boolean isEnabled();

    MessageLite getDelegate();
}
