// Stand-in for the block type StatsBlock fills its array with; each block shares the StatsBlock.
package unnamed;

public abstract class Block {
    public final StatsBlock stats;

    public Block(StatsBlock stats) {
        this.stats = stats;
    }
}
