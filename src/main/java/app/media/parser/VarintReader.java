package app.media.parser;

import com.google.android.gms.internal.ads.zzari;
import com.google.android.gms.internal.ads.zzawu;

import java.io.IOException;

/**
 * Reads variable length integers from a {@link zzari}.
 */
public final class VarintReader {

  public final zzawu scratch;

  public int bytesRead;

  public VarintReader() {
    scratch = new zzawu(8);
  }

  /**
   * Reads and returns a variable length integer from the given {@code input}. The number of
   * leading zero bits in the first byte gives the number of bytes that follow it.
   *
   * @param input The {@link zzari} to read from.
   * @return The read value, or {@link Long#MIN_VALUE} if the first byte is zero.
   * @throws IOException              If a read or peek operation fails.
   * @throws InterruptedException     If the thread is interrupted.
   */
  public long readVarint(zzari input) throws IOException, InterruptedException {
    // The marker byte is read first; its leading zero bits give the number of bytes that follow.
    input.zzg(scratch.zza, 0, 1, false);
    int marker = scratch.zza[0] & 0xFF;
    if (marker == 0) {
      return Long.MIN_VALUE;
    }

    int mask = 0x80;
    int length = 0;
    // E.g. marker 0x40 has one leading zero, so one more byte follows.
    while ((marker & mask) == 0) {
      mask >>= 1;
      length++;
    }

    // Clears the length bit so only value bits remain, e.g. 0x41 becomes 0x01.
    marker &= ~mask;
    input.zzg(scratch.zza, 1, length, false);

    long result = marker;
    for (int i = 0; i < length; i++) {
      result <<= 8;
      result += scratch.zza[i + 1] & 0xFF;
    }

    // Counts the marker byte plus the bytes that follow it.
    bytesRead += length + 1;
    return result;
  }

}
