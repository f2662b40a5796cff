/*
 * Exercises WireDecoder's static readers, which take an array and start offset, return the offset
 * after what they read and leave the decoded value in the shared DecodeState. Nested messages and
 * groups go through Note.schema() into the message's zzjw unknown-field set, and each malformed
 * case tested raises zzib.
 */
package app.measurement;

import static app.measurement.Note.bytes;
import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.zzgr;
import com.google.android.gms.internal.measurement.zzhd;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzjw;
import java.util.Arrays;
import org.junit.Test;

public class WireDecoderTest {
    private final DecodeState state = new DecodeState(new zzhd());

    @Test
    public void decodesScalarsStringsAndLists() throws Exception {
        // 0xAC 0x02 is 0x2C + 2 × 128 = 300 in two bytes, so the next offset is 2.
        assertEquals(2, WireDecoder.readVarint32(bytes(0xAC, 0x02), 0, state));
        assertEquals(300, state.intValue);
        // Nine 0xFF bytes and a final 0x01 set all 64 bits, giving -1.
        assertEquals(10, WireDecoder.readVarint64(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), 0, state));
        assertEquals(-1L, state.longValue);
        // Fixed 32-bit values are read little-endian; this reader takes the offset first and
        // returns the value itself.
        assertEquals(0x04030201, WireDecoder.readFixed32(0, bytes(1, 2, 3, 4)));
        // Length byte 4 and then four bytes end at offset 5.
        assertEquals(5, WireDecoder.readStringRequireUtf8(bytes(4, 0xF0, 0x9F, 0x98, 0x80), 0, state));
        assertEquals("\uD83D\uDE00", state.value);
        WireDecoder.readString(bytes(2, 'h', 'i'), 0, state);
        assertEquals("hi", state.value);
        assertEquals(3, WireDecoder.readBytes(bytes(2, 7, 8), 0, state));
        assertArrayEquals(bytes(7, 8), ((zzgr) state.value).a);

        // Tag 8 is field 1 with wire type 0; the repeated read consumes 1, tag 8, 2, and stops at
        // tag 16.
        IntArrayList ints = new IntArrayList();
        // field 1 repeated twice, then field 2: stops before field 2's tag
        assertEquals(3, WireDecoder.readRepeatedVarint32(8, bytes(1, 8, 2, 16, 3), 0, 5, ints, state));
        // Packed values append to the same list: length 3 covers 3 and the two-byte 300.
        assertEquals(4, WireDecoder.readPackedVarint32(bytes(3, 3, 0xAC, 0x02), 0, ints, state));
        assertEquals(Arrays.asList(1, 2, 3, 300), ints);
    }

    @Test
    public void decodesNestedMessagesAndGroupsAsUnknownFields() throws Exception {
        // field 1 = 5, field 2 = message {field 1 = 6}, field 3 = group {field 1 = 7}
        byte[] data = bytes(10, 0x08, 5, 0x12, 2, 0x08, 6, 0x1B, 0x08, 7, 0x1C);
        // The length prefix 10 plus its own byte gives 11; the Note's unknown fields then hold 5L,
        // field 2's raw bytes as a zzgr, and field 3's group as a nested zzjw.
        assertEquals(11, WireDecoder.readMessage(Note.schema(), data, 0, 11, state));
        zzjw fields = ((Note) state.value).zzc;
        assertEquals(3, fields.a);
        assertEquals(5L, fields.c[0]);
        assertArrayEquals(bytes(0x08, 6), ((zzgr) fields.c[1]).a);
        assertEquals(7L, ((zzjw) fields.c[2]).c[0]);
        // The unknown-field set of the decoded Note throws on this call.
        assertThrows(UnsupportedOperationException.class, () -> ((Note) state.value).zzc.b(8, 1L));

        // The start tag 0x1B (field 3, group) is passed in; 0x1C ends the group and is consumed,
        // so 3 is returned.
        assertEquals(3, WireDecoder.readGroup(Note.schema(), bytes(0x08, 7, 0x1C), 0, 3, 0x1B, state));
        assertEquals(7L, ((Note) state.value).zzc.c[0]);
    }

    @Test
    public void rejectsMalformedInput() {
        // truncated: a 5-byte field with 1 byte left, a nested message past its limit, a cut packed list
        assertThrows(zzib.class, () -> WireDecoder.readBytes(bytes(5, 1), 0, state));
        assertThrows(zzib.class, () -> WireDecoder.readMessage(Note.schema(), bytes(3, 0x08, 1), 0, 3, state));
        // Length 1 covers only 0xAC, whose continuation bit runs past the packed data.
        assertThrows(zzib.class, () -> WireDecoder.readPackedVarint32(bytes(1, 0xAC, 0x02), 0, new IntArrayList(), state));
        // negative length
        assertThrows(zzib.class, () -> WireDecoder.readString(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0x0F), 0, state));
        // zero tag, also inside a message
        assertThrows(zzib.class, () -> WireDecoder.skipField(0, bytes(1), 0, 1, zzjw.a(), state));
        // After length 2, the first tag read is 0.
        assertThrows(zzib.class, () -> WireDecoder.readMessage(Note.schema(), bytes(2, 0, 1), 0, 3, state));
        // group closed by another field's end tag, and a group never closed
        assertThrows(zzib.class, () -> WireDecoder.skipField(0x1B, bytes(0x08, 7, 0x24), 0, 3, zzjw.a(), state));
        assertThrows(zzib.class, () -> WireDecoder.skipField(0x1B, bytes(0x08, 7), 0, 2, zzjw.a(), state));
        assertThrows(zzib.class, () -> WireDecoder.readGroup(Note.schema(), bytes(0x08, 7), 0, 2, 0x1B, state));
        // invalid UTF-8: overlong form, encoded surrogate
        assertThrows(zzib.class, () -> WireDecoder.readStringRequireUtf8(bytes(2, 0xC0, 0x80), 0, state));
        assertThrows(zzib.class, () -> WireDecoder.readStringRequireUtf8(bytes(3, 0xED, 0xA0, 0x80), 0, state));
    }
}
