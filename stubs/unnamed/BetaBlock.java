// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class BetaBlock extends Block {
    public BetaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
