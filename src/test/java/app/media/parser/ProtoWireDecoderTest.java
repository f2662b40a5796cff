/*
 * Tests ProtoWireDecoder: varint, string, byte and packed readers, field parsing into zzgng sets,
 * repeated and group messages, WAV header peeking and the hash helpers. Each reader returns the
 * next offset and leaves its value in DecodeState. SCHEMA drives nested parsing by reading tags in
 * a loop and handing each to parseField until it meets the end tag of the enclosing group.
 * Malformed input is expected to raise zzgkx.
 */
package app.media.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzgjf;
import com.google.android.gms.internal.ads.zzgku;
import com.google.android.gms.internal.ads.zzgkx;
import com.google.android.gms.internal.ads.zzgng;
import com.google.android.gms.internal.ads.zzwk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoWireDecoderTest {
  /**
   * Shared by every call in a test; each read overwrites intValue, longValue or object.
   */
  private final DecodeState state = new DecodeState();

  /** Messages are unknown-field sets; a group ends at its end tag. */
  private static final GeneratedSchema SCHEMA = new GeneratedSchema() {
    @Override public Object newInstance() {
      return zzgng.a();
    }

    @Override public void mergeFrom(Object message, byte[] data, int offset, int limit,
        DecodeState state) throws IOException {
      parseMessage(message, data, offset, limit, 0, state);
    }

    @Override public void makeImmutable(Object message) {
    }

    @Override public int parseMessage(Object message, byte[] data, int offset, int limit, int tag,
        DecodeState state) throws IOException {
      while (offset < limit) {
        offset = ProtoWireDecoder.readVarint32(data, offset, state);
        // The end tag for a start tag clears the wire type and sets 4: for 0x23 (35) that is 32 |
        // 4 = 0x24.
        if (state.intValue == ((tag & -8) | 4)) {
          break;
        }
        offset = ProtoWireDecoder.parseField(state.intValue, data, offset, limit, (zzgng) message, state);
      }
      return offset;
    }
  };

  /**
   * An ArrayList that also satisfies zzgku, so parseRepeatedMessage can append decoded messages to
   * it.
   */
  private static final class Messages extends ArrayList<Object> implements zzgku<Object> {
  }

  private static byte[] bytes(int... values) {
    byte[] data = new byte[values.length];
    for (int i = 0; i < values.length; i++) {
      data[i] = (byte) values[i];
    }
    return data;
  }

  private static zzwk wav(String riff, String wave) {
    // 50 bytes: a RIFF header with size 42, a 4-byte LIST chunk the peek skips to reach fmt, then
    // an 18-byte fmt chunk with format 1, two channels, 44100 Hz, byte rate 176400 (44100 × 4),
    // block 4, 16 bits and extra bytes 7, 9.
    ByteBuffer b = ByteBuffer.allocate(50).order(ByteOrder.LITTLE_ENDIAN);
    b.put(riff.getBytes()).putInt(42).put(wave.getBytes()).put("LIST".getBytes()).putInt(4).putInt(0)
        .put("fmt ".getBytes()).putInt(18).putShort((short) 1).putShort((short) 2).putInt(44_100)
        .putInt(176_400).putShort((short) 4).putShort((short) 16).put((byte) 7).put((byte) 9);
    return new zzwk(b.array());
  }

  @Test
  public void peeksWavHeader() throws Exception {
    WavHeader header = ProtoWireDecoder.peekWavHeader(wav("RIFF", "WAVE"));
    assertEquals(1, header.audioFormatType);
    assertEquals(2, header.numChannels);
    assertEquals(44_100, header.frameRateHz);
    assertEquals(4, header.blockSize);
    assertEquals(16, header.bitsPerSample);
    assertArrayEquals(bytes(7, 9), header.extraData);

    // A wrong first tag or a wrong form type gives null rather than an exception.
    assertNull(ProtoWireDecoder.peekWavHeader(wav("RIFX", "WAVE")));
    assertNull(ProtoWireDecoder.peekWavHeader(wav("RIFF", "AVI ")));
  }

  @Test
  public void readsScalars() throws Exception {
    // Layout: 150 at 0-1; six bytes at 2-7 with five empty 7-bit groups then 1, giving 1 << 35;
    // then length-prefixed "hi" at 8, é as C3 A9 at 11, bytes 5, 6 at 14, and an empty field at
    // 17.
    byte[] data = bytes(0x96, 0x01, 0x80, 0x80, 0x80, 0x80, 0x80, 0x01, 0x02, 'h', 'i',
        0x02, 0xC3, 0xA9, 0x02, 0x05, 0x06, 0x00);
    assertEquals(2, ProtoWireDecoder.readVarint32(data, 0, state));
    assertEquals(150, state.intValue);
    assertEquals(8, ProtoWireDecoder.readVarint64(data, 2, state));
    assertEquals(1L << 35, state.longValue);
    assertEquals(11, ProtoWireDecoder.readStringField(data, 8, state));
    assertEquals("hi", state.object);
    assertEquals(14, ProtoWireDecoder.readUtf8Field(data, 11, state));
    assertEquals("\u00e9", state.object);
    assertEquals(17, ProtoWireDecoder.readByteArray(data, 14, state));
    assertArrayEquals(bytes(5, 6), ((zzgjf) state.object).bytes);
    ProtoWireDecoder.readByteArray(data, 17, state);
    // A zero length yields the zzgjf.zzb instance itself, hence the identity check.
    assertTrue(state.object == zzgjf.zzb);
    assertThrows(zzgkx.class, () -> ProtoWireDecoder.readUtf8Field(bytes(0x02, 0xC0, 0x80), 0, state));
  }

  @Test
  public void parsesFieldsGroupsAndNestedMessages() throws Exception {
    // Field 1 varint 150, 2 fixed64 258, 3 bytes "ab", 4 group {1: 7}, 5 fixed32 -1.
    byte[] data = bytes(0x08, 0x96, 0x01, 0x11, 2, 1, 0, 0, 0, 0, 0, 0, 0x1A, 2, 'a', 'b',
        0x23, 0x08, 0x07, 0x24, 0x2D, 0xFF, 0xFF, 0xFF, 0xFF);
    zzgng fields = (zzgng) SCHEMA.newInstance();
    SCHEMA.mergeFrom(fields, data, 0, data.length, state);
    // Each tag is (field << 3) | wire type: 8|0 = 8, 16|1 = 17, 24|2 = 26, 32|3 = 35, 40|5 = 45;
    // the group's end tag 0x24 is not recorded.
    assertEquals(List.of(8, 17, 26, 35, 45), fields.tags);
    assertEquals(150L, fields.values.get(0));
    // Fixed64 bytes 2, 1 read little-endian give 2 + 1 × 256 = 258.
    assertEquals(258L, fields.values.get(1));
    assertArrayEquals(bytes('a', 'b'), ((zzgjf) fields.values.get(2)).bytes);
    zzgng group = (zzgng) fields.values.get(3);
    assertEquals(List.of(8), group.tags);
    assertEquals(7L, group.values.get(0));
    // Fixed32 comes back as Integer -1, while varint and fixed64 values are Long.
    assertEquals(-1, fields.values.get(4));

    // Two messages of field 2 {1: 150} and {1: 5}, then field 3.
    byte[] repeated = bytes(3, 0x08, 0x96, 0x01, 0x12, 2, 0x08, 5, 0x1A, 0);
    Messages messages = new Messages();
    // The first message's tag is already consumed, so parsing starts at its length 3; the next
    // 0x12 is taken too, and 0x1A at offset 8 stops the loop.
    assertEquals(8, ProtoWireDecoder.parseRepeatedMessage(SCHEMA, 0x12, repeated, 0, 10, messages, state));
    assertEquals(150L, ((zzgng) messages.get(0)).values.get(0));
    assertEquals(5L, ((zzgng) messages.get(1)).values.get(0));

    assertEquals(3, ProtoWireDecoder.parseGroupMessage(SCHEMA, bytes(0x08, 7, 0x24), 0, 3, 0x23, state));
    assertEquals(7L, ((zzgng) state.object).values.get(0));
  }

  @Test
  public void readsRepeatedAndPackedInts() throws Exception {
    IntList list = new IntList();
    // Values 1, 2 under tag 8, then tag 16.
    assertEquals(3, ProtoWireDecoder.readRepeatedInts(8, bytes(1, 0x08, 2, 0x10, 3), 0, 5, list, state));
    // The repeated read stopped at offset 3, where tag 16 differs from 8; the packed read adds 150
    // (0x96 0x01) and 4 to the same list.
    assertEquals(4, ProtoWireDecoder.readPackedInts(bytes(3, 0x96, 0x01, 4), 0, list, state));
    assertEquals(List.of(1, 2, 150, 4), list);
  }

  @Test
  public void rejectsMalformedInput() {
    byte[] negative = bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01);
    assertThrows(zzgkx.class, () -> ProtoWireDecoder.readStringField(negative, 0, state));
    assertThrows(zzgkx.class, () -> ProtoWireDecoder.readByteArray(bytes(5, 1, 2), 0, state));
    assertThrows(zzgkx.class, () -> ProtoWireDecoder.parseNestedMessage(SCHEMA, bytes(5, 8, 1), 0, 3, state));
    // Length 1 covers only 0x96, whose continuation bit runs past the packed data.
    assertThrows(zzgkx.class, () -> ProtoWireDecoder.readPackedInts(bytes(1, 0x96, 0x01), 0, new IntList(), state));
    zzgng fields = zzgng.a();
    assertThrows(zzgkx.class, () -> ProtoWireDecoder.parseField(0, bytes(1), 0, 1, fields, state));
    // Group 4 holding field 1 but ending without its end tag.
    assertThrows(zzgkx.class, () -> ProtoWireDecoder.parseField(0x23, bytes(0x08, 7), 0, 2, fields, state));
    // Neither failed parse left a tag in the set.
    assertTrue(fields.tags.isEmpty());
  }

  @Test
  public void checksEnumsAndSmearsHashes() {
    assertTrue(ValidEnumChecker.INSTANCE.zza(1000));
    assertFalse(ValidEnumChecker.INSTANCE.zza(3));
    // smearHash multiplies by one constant, rotates left 15 and multiplies by another; hashObject
    // smears hashCode and maps null to 0.
    assertEquals(461845907 * Integer.rotateLeft(42 * -862048943, 15), ProtoWireDecoder.smearHash(42));
    assertEquals(ProtoWireDecoder.smearHash("a".hashCode()), ProtoWireDecoder.hashObject("a"));
    assertEquals(0, ProtoWireDecoder.hashObject(null));
  }
}
