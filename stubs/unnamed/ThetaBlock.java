// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class ThetaBlock extends Block {
    public ThetaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
