// Stand-in for one of the twelve block kinds StatsBlock creates.
package unnamed;

public final class LambdaBlock extends Block {
    public LambdaBlock(StatsBlock stats, Object unused) {
        super(stats);
    }
}
