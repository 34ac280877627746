/*
 * Holds three ProviderRef values fixed at construction. The constructor takes primary, secondary
 * and tertiary in that order.
 */
package unnamed;

public final class ProviderTriple {
    public final ProviderRef primary;
    public final ProviderRef tertiary;
    public final ProviderRef secondary;
    
    public ProviderTriple(ProviderRef primary, ProviderRef secondary, ProviderRef tertiary) {
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }
}
