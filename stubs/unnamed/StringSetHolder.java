// Stand-in for the ad SDK's holder of a set of strings built by SetFactory; keeps what it is given.
package unnamed;

import java.util.Set;

public class StringSetHolder {
    public final Set<String> set;

    public StringSetHolder(Set<String> set) {
        this.set = set;
    }
}
