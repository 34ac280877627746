// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class EtaBlock extends Block {
    public EtaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
