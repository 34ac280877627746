// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class MuBlock extends Block {
    public MuBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
