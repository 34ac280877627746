// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class GammaBlock extends Block {
    public GammaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
