// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class ZetaBlock extends Block {
    public ZetaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
