// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class AlphaBlock extends Block {
    public AlphaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
