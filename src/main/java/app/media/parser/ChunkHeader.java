package app.media.parser;

import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzwk;
import com.google.android.gms.internal.ads.zzwq;

import java.io.IOException;

/**
 * The header of a RIFF chunk: its 4-byte id and the size of the data that follows.
 */
public final class ChunkHeader {
  public final int id;
  public final long size;

  /**
   * Only peek makes headers.
   */
  private ChunkHeader(int id, long size) {
    this.id = id;
    this.size = size;
  }

  /** Peeks the next chunk header: a big-endian id, then a little-endian size. */
  public static ChunkHeader peek(zzwq input, zzfd scratch) throws IOException {
    ((zzwk) input).zzm(scratch.zzH(), 0, 8, false);
    // Rewinds the scratch so the id is read from the first of the eight bytes just fetched.
    scratch.zzF(0);
    int id = scratch.zze();
    // The size is read right after the id, so the order of these reads matters.
    return new ChunkHeader(id, scratch.zzh());
  }
}
