// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class KappaBlock extends Block {
    public KappaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
