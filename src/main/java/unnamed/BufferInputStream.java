package unnamed;

import java.io.InputStream;

public final class BufferInputStream extends InputStream {
  public final RopeBytes source;
  public int totalConsumed; // Total bytes consumed in prior buffers. Used to compute totalReadLength.
  public int bufferPosition; // The position within the current buffer.
  public int bufferSize; // The size of the current buffer.
  public LeafBytes currentBuffer; // The current buffer.
  public int markPosition; // The position of the mark pointer.

  public LeafIterator iterator;

  /** Creates a BufferInputStream based on the input and the currently allocated buffers. */
  public BufferInputStream(RopeBytes input) {
    this.source = input;
    // Store the current instance iterator as we consume from the byteString.
    initBuffers();
  }

  /**
   * Reads or skips up to {@code length} bytes across the buffers.
   *
   * @param target The target array. This may be {@code null}, in which case data will only
   * be skipped.
   * @param offset The offset in bytes into the target array at which to write.
   * @param length The maximum number of bytes to read.
   * @return The total number of bytes read.
   */
  public int readInto(byte[] target, int offset, int length) {
    // The result is length minus the bytes still wanted, e.g. asking for 10 with 6 left returns 6.
    int remaining = length;
    while (remaining > 0) {
      // Advancing at the top of each pass swaps out a buffer emptied by the previous pass before
      // reading.
      advanceBuffer();
      if (currentBuffer == null) {
        break;
      }
      int toRead = Math.min(bufferSize - bufferPosition, remaining);
      // With a null target only the positions move; skip and reset rely on this.
      if (target != null) {
        currentBuffer.copyTo(target, bufferPosition, offset, toRead);
        offset += toRead;
      }
      bufferPosition += toRead;
      remaining -= toRead;
    }
    return length - remaining;
  }

  @Override
  public int available() {
    // Example: earlier buffers of 8 and 8 plus position 3 give 19 read. With a source size of 32,
    // 13 remain.
    int totalRead = totalConsumed + bufferPosition;
    return source.size() - totalRead;
  }

  public void initBuffers() {
    // The source must yield at least one leaf, because next() is called without checking
    // hasNext().
    iterator = new LeafIterator(source);
    currentBuffer = iterator.next();
    bufferSize = currentBuffer.size();
    bufferPosition = 0;
    totalConsumed = 0;
  }

  /** Advances to the next buffer once the current buffer has been fully consumed. */
  public void advanceBuffer() {
    if (currentBuffer != null) {
      if (bufferPosition == bufferSize) {
        totalConsumed += bufferSize;
        bufferPosition = 0;
        if (iterator.hasNext()) {
          currentBuffer = iterator.next();
          bufferSize = currentBuffer.size();
        } else {
          currentBuffer = null;
          bufferSize = 0;
        }
      }
    }
  }

  @Override
  public void mark(int readAheadLimit) {
    // readAheadLimit is ignored. The mark is an absolute offset, so any amount can be read before
    // reset.
    markPosition = totalConsumed + bufferPosition;
  }

  @Override
  public boolean markSupported() {
    return true;
  }

  @Override
  public int read() {
    advanceBuffer();
    // The mask keeps the result in 0..255, so a 0xFF byte is not mistaken for end of stream (-1).
    return currentBuffer == null ? -1 : currentBuffer.byteAt(bufferPosition++) & 0xFF;
  }

  @Override
  public int read(byte[] target, int offset, int length) {
    if (target == null) {
      throw new NullPointerException();
    } else if (offset < 0 || length < 0 || length > target.length - offset) {
      throw new IndexOutOfBoundsException();
    }
    int bytesRead = readInto(target, offset, length);
    // Zero bytes read is reported as -1, unless none were asked for.
    return bytesRead == 0 && length > 0 ? -1 : bytesRead;
  }

  @Override
  public synchronized void reset() {
    // Rewinds to the first buffer and skips forward markPosition bytes, so the cost grows with the
    // mark offset.
    initBuffers();
    readInto(null, 0, markPosition);
  }

  @Override
  public long skip(long n) {
    // A negative count throws instead of returning 0.
    if (n < 0) {
      throw new IndexOutOfBoundsException();
    }

    // toSkip is at most Integer.MAX_VALUE.
    int toSkip = (int) (n > Integer.MAX_VALUE ? Integer.MAX_VALUE : n);

    // Returns fewer than n when the stream ends first.
    return readInto(null, 0, toSkip);
  }
}
