/*
 * Tests DeferredTask in two modes: with 0 it prepares an ExtractorMediaPeriod once every sample
 * queue reports a format, with 1 it calls the remote in a zzbyx and logs a RemoteException under
 * tag Ads. Callbacks append to events, so the tests check what happened and in what order. The
 * queues read formats lazily, so editing the array between runs changes what they report.
 */
package app.media.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzavb;
import com.google.android.gms.internal.ads.zzbyx;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
  private final List<Object> events = new ArrayList<>();
  /**
   * The null second entry keeps the first run from preparing; JUnit makes a new test instance per
   * test, so each test starts with it.
   */
  private final zzapg[] formats = {new zzapg("audio/mp4a-latm"), null};

  private ExtractorMediaPeriod period() {
    ExtractorMediaPeriod period = new ExtractorMediaPeriod();
    period.seekMap = new ExtractorMediaPeriod.PeriodSeekMap() {
      @Override public long getDurationUs() {
        return 5_000_000L;
      }

      @Override public boolean isSeekable() {
        return true;
      }
    };
    period.tracksBuilt = true;
    period.loadCondition = () -> events.add("closed");
    period.sourceListener = (timeline, manifest) -> events.add(timeline);
    period.callback = events::add;
    period.sampleQueues.put(0, () -> formats[0]);
    period.sampleQueues.put(1, () -> formats[1]);
    return period;
  }

  @Test
  public void preparesOnlyOnceEveryTrackHasAFormat() {
    ExtractorMediaPeriod period = period();
    DeferredTask task = new DeferredTask(period, 0);
    // Track 1 still has no format, so nothing is prepared and no callback fires.
    task.run();
    assertFalse(period.prepared);
    assertTrue(events.isEmpty());

    formats[1] = new zzapg("text/vtt");
    task.run();
    assertTrue(period.prepared);
    assertEquals(5_000_000L, period.durationUs);
    // Only the first track is flagged, as the test expects for audio/mp4a-latm next to text/vtt.
    assertArrayEquals(new boolean[] {true, false}, period.trackIsAudioVideoFlags);
    assertTrue(period.haveAudioVideoTracks);
    assertSame(formats[1], period.tracks.groups[1].format);
    zzavb timeline = (zzavb) events.get(1);
    assertEquals(5_000_000L, timeline.durationUs);
    assertTrue(timeline.isSeekable);
    // Order: load condition closed, then the source listener given the timeline, then the callback
    // given the period.
    assertEquals(List.of("closed", timeline, period), events);

    // A third run on a prepared period reports nothing more.
    task.run();
    assertEquals(3, events.size());
  }

  @Test
  public void releasedPeriodIsNotPrepared() {
    formats[1] = new zzapg("video/avc");
    ExtractorMediaPeriod period = period();
    // released stops preparation even though both formats are present.
    period.released = true;
    new DeferredTask(period, 0).run();
    assertFalse(period.prepared);
    assertTrue(events.isEmpty());
  }

  @Test
  public void callsRemoteAndLogsRemoteException() {
    new DeferredTask(new zzbyx(() -> events.add("called")), 1).run();
    assertEquals(List.of("called"), events);

    new DeferredTask(new zzbyx(() -> {
      throw new RemoteException("gone");
    }), 1).run();
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
    assertEquals("#007 Could not call remote method.", item.msg);
    assertEquals("gone", item.throwable.getMessage());
  }
}
