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

  /** The extracted seek map: the duration ({@code zza}) and whether seeking works ({@code zzc}). */
  public interface PeriodSeekMap {
    long zza();

    boolean zzc();
  }

  /** A track's sample queue: its format ({@code zzh}), or null while none is known. */
  public interface SampleQueue {
    zzapg zzh();
  }

  /** The condition loading waits on; {@code zzb} closes it. */
  public interface LoadCondition {
    void zzb();
  }

  /** Receives the timeline ({@code zze}) once the period is prepared. */
  public interface SourceListener {
    void zze(zzavb timeline, Object manifest);
  }

  /** Told ({@code zzd}) when the period is prepared. */
  public interface Callback {
    void zzd(ExtractorMediaPeriod period);
  }
}
