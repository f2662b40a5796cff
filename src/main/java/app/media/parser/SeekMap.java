package app.media.parser;

import com.google.android.gms.internal.ads.zzxn;

/**
 * Maps between playback time and byte position in a stream.
 */
public interface SeekMap {

  /** Whether seeking is supported. */
  boolean isSeekable();

  /** The end offset of the data, or -1 if unknown. */
  long getDataEndPosition();

  /** The duration in microseconds. */
  long getDurationUs();

  /** The seek points for a time in microseconds. */
  zzxn getSeekPoints(long timeUs);

  /** The time in microseconds for a byte position. */
  long getTimeUs(long position);
}
