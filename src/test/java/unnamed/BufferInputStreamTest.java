/*
 * Checks that BufferInputStream reads one eight-byte rope with uneven leaves, including an empty
 * one, as a single continuous stream. Single-byte reads, bulk reads, skip, mark and reset must all
 * cross leaf boundaries without dropping or repeating a byte.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BufferInputStreamTest {

    // Leaves {1,2,3} {} {4,5} {6,7,0xFF}: eight bytes, an empty leaf among them.
    private static BufferInputStream stream() {
        return new BufferInputStream(new RopeBytes(new LeafBytes(new byte[] {1, 2, 3}),
                new RopeBytes(new RopeBytes(new LeafBytes(new byte[0]), new LeafBytes(new byte[] {4, 5})),
                        new LeafBytes(new byte[] {6, 7, (byte) 0xFF}))));
    }

    @Test
    public void readsAcrossLeaves() {
        BufferInputStream in = stream();
        assertEquals(8, in.available());
        // The last byte 0xFF must come back as 255, not -1, so a high byte is never confused with
        // end of stream.
        for (int expected : new int[] {1, 2, 3, 4, 5, 6, 7, 255}) {
            assertEquals(expected, in.read());
        }
        assertEquals(-1, in.read());
        assertEquals(0, in.available());

        in = stream();
        byte[] target = new byte[10];
        assertEquals(4, in.read(target, 1, 4));
        assertEquals(4, in.available());
        // Five bytes are asked for but only four remain, so slots 5 to 8 get 5, 6, 7 and 0xFF.
        // Slot 9 stays 0, as does slot 0, which the first read's offset of 1 skipped.
        assertEquals(4, in.read(target, 5, 5));
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, (byte) 0xFF, 0}, target);
        assertEquals(-1, in.read(target, 0, 2));
    }

    @Test
    public void skipsAndResetsToMarkAcrossLeaves() {
        BufferInputStream in = stream();
        assertEquals(2, in.skip(2));
        assertEquals(3, in.read());
        // The mark sits after byte 3, so the later reset brings available back to 5 and makes the
        // next read return 4.
        in.mark(0);
        assertEquals(3, in.skip(3));
        assertEquals(7, in.read());
        in.reset();
        assertEquals(5, in.available());
        assertEquals(4, in.read());
        // The skip is clamped to the four bytes left (5, 6, 7, 0xFF). Once at the end, skip
        // returns 0 rather than -1.
        assertEquals(4, in.skip(100));
        assertEquals(0, in.skip(1));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void skipRejectsNegativeCount() {
        stream().skip(-1);
    }
}
