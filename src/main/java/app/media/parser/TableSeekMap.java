package app.media.parser;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzdy;
import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zzxn;
import com.google.android.gms.internal.ads.zzxq;

/**
 * {@link SeekMap} implementation using a table of contents for seek positions.
 */
public final class TableSeekMap implements SeekMap {

  /**
   * The start offset of the data.
   */
  public final long dataStart;

  /**
   * The offset to the first frame in the data.
   */
  public final int firstFrameOffset;

  /**
   * The duration of the file in microseconds.
   */
  public final long durationUs;

  /**
   * The size of the data in bytes.
   */
  public final long dataSize;

  /**
   * The table of contents, or null if seeking is not supported.
   */
  @Nullable
  public final long[] seekTable;

  /**
   * The end offset of the data, or -1 if the data size is unknown.
   */
  public final long dataEnd;

  /**
   * Creates a new instance.
   *
   * @param dataStart        The data start offset in bytes.
   * @param firstFrameOffset The offset to the first frame in the data.
   * @param durationUs       The duration in microseconds.
   * @param dataSize         The data size in bytes, or -1 if unknown.
   * @param seekTable        The seek table.
   */
  public TableSeekMap(long dataStart, int firstFrameOffset, long durationUs, long dataSize, @Nullable long[] seekTable) {
    this.dataStart = dataStart;
    this.firstFrameOffset = firstFrameOffset;
    this.durationUs = durationUs;
    this.seekTable = seekTable;
    this.dataSize = dataSize;
    // A size of -1 marks unknown length, so the end offset is -1 as well rather than
    // dataStart - 1.
    this.dataEnd = dataSize != -1L ? dataStart + dataSize : -1L;
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public long getDataEndPosition() {
    return dataEnd;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Without a table every request maps to the first frame at time 0, whatever timeUs is asked for.
   */
  @Override
  public zzxn getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      zzxq seekPoint = new zzxq(0, dataStart + firstFrameOffset);
      return new zzxn(seekPoint, seekPoint);
    }
    long clampedTimeUs = zzfn.zzo(timeUs, 0, durationUs);
    // Percent of the duration, e.g. 30 s of 120 s gives 25.0.
    double percent = (((double) clampedTimeUs) * 100) / durationUs;
    double scaledPosition;
    if (percent <= 0) {
      scaledPosition = 0;
    } else if (percent >= 100) {
      // Table entries are in 1/256ths of dataSize, so 256 stands for the end of the data.
      scaledPosition = 256;
    } else {
      int prevIndex = (int) percent;
      long[] seekTable = zzdy.zzb(this.seekTable);
      double prevScaledPosition = seekTable[prevIndex];
      // Entry 99 is the last, so the segment after it runs up to the end value 256.
      double nextScaledPosition = (prevIndex == 99) ? 256 : seekTable[prevIndex + 1];
      // Linearly interpolate between the two scaled positions.
      scaledPosition = prevScaledPosition + (((nextScaledPosition - prevScaledPosition) * (percent - prevIndex)));
    }
    // E.g. scaledPosition 64 with dataSize 1000 gives byte 250.
    long position = Math.round((scaledPosition / 256) * dataSize);
    // Ensure the returned value isn't before the first frame position.
    position = zzfn.zzo(position, firstFrameOffset, dataSize - 1);
    zzxq seekPoint = new zzxq(clampedTimeUs, dataStart + position);
    return new zzxn(seekPoint, seekPoint);
  }

  @Override
  public long getTimeUs(long timeUs) {
    long positionOffset = timeUs - dataStart;
    // Positions at or before the first frame all map to time 0.
    if (!isSeekable() || positionOffset <= firstFrameOffset) {
      return 0;
    }
    long[] seekTable = zzdy.zzb(this.seekTable);
    // Converts the byte offset to the same 1/256 scale the table uses, e.g. offset 250 of 1000
    // gives 64.0.
    double scaledPosition = (positionOffset * 256.0) / dataSize;
    // Index of the last entry not above the scaled position, clamped into the table.
    int prevIndex = zzfn.zzd(seekTable, (long) scaledPosition, true, true);
    // Calculate the times of the two table entries surrounding the position.
    long prevTimeUs = (prevIndex * durationUs) / 100;
    long prevScaledPosition = seekTable[prevIndex];
    long nextTimeUs = (((prevIndex + 1) * durationUs) / 100);
    long nextScaledPosition = (prevIndex == 99) ? 256 : seekTable[prevIndex + 1];
    // Linearly interpolate between the percentages of the two surrounding SeekPoints.
    long segmentTimeUsecs = nextTimeUs - prevTimeUs;
    double segmentScaledPosition = nextScaledPosition - prevScaledPosition;
    // Equal neighbouring entries would divide by zero, so the segment start time is used.
    double scaledPositionFraction = prevScaledPosition == nextScaledPosition
        ? 0.0 : (scaledPosition - prevScaledPosition) / segmentScaledPosition;
    return prevTimeUs + Math.round(scaledPositionFraction * segmentTimeUsecs);
  }

}
