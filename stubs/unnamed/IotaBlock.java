// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class IotaBlock extends Block {
    public IotaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
