package app.media.parser;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzavb;
import com.google.android.gms.internal.ads.zzavd;

/**
 * A media period whose tracks come from an extractor; {@link DeferredTask} prepares it once every
 * track has a format.
 */
public final class ExtractorMediaPeriod {
  /**
   * Once every queue here has a format, DeferredTask prepares the period.
   */
  public final SparseArray<SampleQueue> sampleQueues = new SparseArray<>();
  public PeriodSeekMap seekMap;
  public LoadCondition loadCondition;
  public SourceListener sourceListener;
  public Callback callback;
  public boolean tracksBuilt;
  public boolean prepared;
  public boolean released;
  public long durationUs;
  public zzavd tracks;
  public boolean[] trackIsAudioVideoFlags;
  public boolean[] trackEnabledStates;
  public boolean haveAudioVideoTracks;

  /** The extracted seek map: the duration and whether seeking works. */
  public interface PeriodSeekMap {
    long getDurationUs();

    boolean isSeekable();
  }

  /** A track's sample queue: its format, or null while none is known. */
  public interface SampleQueue {
    /**
     * Null while the track's format is unknown; preparation waits until no queue returns null.
     */
    zzapg getFormat();
  }

  /** The condition loading waits on. */
  public interface LoadCondition {
    void close();
  }

  /** Receives the timeline once the period is prepared. */
  public interface SourceListener {
    /**
     * Called only after the period is prepared, with the timeline it built.
     */
    void onTimelineChanged(zzavb timeline, Object manifest);
  }

  /** Told when the period is prepared. */
  public interface Callback {
    /**
     * Told once preparation finishes, with this period.
     */
    void onPrepared(ExtractorMediaPeriod period);
  }
}
