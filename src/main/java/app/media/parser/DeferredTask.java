/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 completes preparation of an
 * ExtractorMediaPeriod: it builds the track list from the formats in its sample queues, then
 * notifies the source listener and the callback. Any other kind invokes zzp on the payload's field
 * a. The kind-0 path may run many times and does nothing until the period is live, unprepared, has
 * a seek map and built tracks, and every queue has a format.
 */
package app.media.parser;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzavb;
import com.google.android.gms.internal.ads.zzavc;
import com.google.android.gms.internal.ads.zzavd;
import com.google.android.gms.internal.ads.zzawr;
import com.google.android.gms.internal.ads.zzbyx;
import com.google.android.gms.internal.ads.zzciz;

/**
 * A {@link Runnable} that, depending on its kind, finishes preparing an
 * {@link ExtractorMediaPeriod} once all track formats are known, or calls a remote method.
 */
public final class DeferredTask implements Runnable {
  /**
   * 0 selects the preparation path and every other value selects the remote call; this also
   * decides how payload is cast in run.
   */
  public final int kind;
  public final Object payload;

  public DeferredTask(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override public final void run() {
    switch (kind) {
      case 0:
        ExtractorMediaPeriod parent = (ExtractorMediaPeriod) payload;
        if (parent.released || parent.prepared || parent.seekMap == null || !parent.tracksBuilt) {
          return;
        }
        int trackCount = parent.sampleQueues.size();
        // Wait until every track has a format.
        for (int i = 0; i < trackCount; i++) {
          if (parent.sampleQueues.valueAt(i).getFormat() == null) {
            return;
          }
        }
        parent.loadCondition.close();
        zzavc[] trackGroups = new zzavc[trackCount];
        parent.trackIsAudioVideoFlags = new boolean[trackCount];
        parent.trackEnabledStates = new boolean[trackCount];
        parent.durationUs = parent.seekMap.getDurationUs();
        for (int i = 0; i < trackCount; i++) {
          zzapg value = parent.sampleQueues.valueAt(i).getFormat();
          trackGroups[i] = new zzavc(value);
          String mimeType = value.zzf;
          boolean isAudioVideo = zzawr.zzb(mimeType) || zzawr.zza(mimeType);
          parent.trackIsAudioVideoFlags[i] = isAudioVideo;
          // Because the flag is OR-ed, haveAudioVideoTracks stays true once any track is audio or
          // video, and this loop never resets it.
          parent.haveAudioVideoTracks = isAudioVideo | parent.haveAudioVideoTracks;
        }
        parent.tracks = new zzavd(trackGroups);
        // Set before the callbacks so that a later run of this task exits at the guard above
        // instead of preparing twice.
        parent.prepared = true;
        parent.sourceListener.onTimelineChanged(new zzavb(parent.durationUs, parent.seekMap.isSeekable()), null);
        parent.callback.onPrepared(parent);
        return;
      default:
        try {
          ((zzbyx) payload).a.zzp();
        } catch (RemoteException e) {
          zzciz.zzl("#007 Could not call remote method.", e);
        }
        return;
    }
  }
}
