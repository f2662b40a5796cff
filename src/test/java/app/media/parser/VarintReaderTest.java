/*
 * Checks VarintReader's length-prefixed values and its Long.MIN_VALUE result on a zero first byte.
 */
package app.media.parser;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.zzari;

import org.junit.Test;

public class VarintReaderTest {

  @Test
  public void readsVarintsUntilZeroMarker() throws Exception {
    zzari input = new zzari(new byte[] {
        (byte) 0x81, 0x40, 0x02, 0x04, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x7F});
    VarintReader reader = new VarintReader();
    assertEquals(1, reader.readVarint(input));
    assertEquals(2, reader.readVarint(input));
    // 0x04 means six bytes; 0x01 and four zeros give 1 << 32, and 1 + 2 + 6 = 9 bytes read.
    assertEquals(1L << 32, reader.readVarint(input));
    assertEquals(9, reader.bytesRead);

    assertEquals(Long.MIN_VALUE, reader.readVarint(input));
    assertEquals(9, reader.bytesRead);
  }
}
