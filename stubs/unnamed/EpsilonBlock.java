// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class EpsilonBlock extends Block {
    public EpsilonBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
