// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class DeltaBlock extends Block {
    public DeltaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
