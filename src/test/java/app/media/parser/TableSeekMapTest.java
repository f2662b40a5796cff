package app.media.parser;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzxq;

import org.junit.Test;

public class TableSeekMapTest {

  @Test
  public void mapsTimeToPositionAndBack() {
    long[] table = new long[100];
    for (int i = 0; i < 100; i++) {
      table[i] = 2L * i;
    }
    // 100 s of 25600 bytes starting at byte 100, the first frame 10 bytes in.
    TableSeekMap map = new TableSeekMap(100, 10, 100_000_000L, 25_600, table);

    zzxq point = map.getSeekPoints(25_500_000L).first;
    assertEquals(25_500_000L, point.timeUs);
    // 25.5% lies between table[25] = 50 and table[26] = 52, giving 51, and 100 + 51 × 25600 / 256
    // = 5200.
    assertEquals(5_200, point.position);
    assertEquals(25_500_000L, map.getTimeUs(5_200));

    // Past the last entry the segment runs up to 256.
    assertEquals(22_800, map.getSeekPoints(99_500_000L).first.position);
    assertEquals(99_500_000L, map.getTimeUs(22_800));

    // A position before the first frame at 110 maps to time 0.
    assertEquals(0, map.getTimeUs(105));
    // With no table, any seek goes to time 0 at the first frame, 100 + 10.
    zzxq start = new TableSeekMap(100, 10, 100_000_000L, 25_600, null).getSeekPoints(50_000_000L).first;
    assertEquals(0, start.timeUs);
    assertEquals(110, start.position);
  }
}
