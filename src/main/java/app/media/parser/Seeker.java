package app.media.parser;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzwq;
import com.google.android.gms.internal.ads.zzxp;

import java.io.IOException;

/**
 * Maps between byte positions and playback time for a stream.
 */
public interface Seeker {

  /**
   * Reads from the given input and returns a position (byte offset).
   *
   * @param input  The {@link zzwq} the data is being read from.
   * @return The position (byte offset).
   */
  long zzd(zzwq input) throws IOException;

  /**
   * Passes a position to the seeker; the use of the value depends on the implementation.
   */
  void zzg(long position);

  /**
   * Returns the {@link zzxp} held by this {@link Seeker}, if any.
   */
  @Nullable
  zzxp zze();

}
