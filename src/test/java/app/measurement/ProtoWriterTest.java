/*
 * Checks that a Note read by MessageSchema is written back unchanged by ProtoWriter, that the
 * scalar writers emit the expected wire bytes, and that LiteUnknownFieldSchema adds, merges and
 * sizes entries. In the round trip, BODY is read twice into one Note and then written as field 1
 * of an outer message into a buffer exactly as long as the result.
 */
package app.measurement;

import static app.measurement.Note.bytes;
import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.zzhd;
import com.google.android.gms.internal.measurement.zzjw;
import java.util.Arrays;
import org.junit.Test;

public class ProtoWriterTest {
    // field 1 = 150, field 2 = fixed64 1, field 3 = "hi", field 4 = group {field 1 = 1}, field 5 = fixed32 2
    private static final byte[] BODY = bytes(0x08, 0x96, 0x01, 0x11, 1, 0, 0, 0, 0, 0, 0, 0, 0x1A, 2, 'h', 'i',
            0x23, 0x08, 1, 0x24, 0x2D, 2, 0, 0, 0);

    @Test
    public void writesReadFieldsBackAsTheyWere() throws Exception {
        MessageSchema<Note> schema = Note.schema();
        Note note = schema.newInstance();
        DecodeState state = new DecodeState(new zzhd());
        schema.mergeFrom(note, BODY, 0, BODY.length, state);
        // a second read merges its fields after the first's
        schema.mergeFrom(note, BODY, 0, BODY.length, state);
        assertEquals(10, note.zzc.a);

        // BODY is 25 bytes, so the output is tag 0x0A (field 1, length-delimited), one length byte
        // of 50, then BODY twice in the order it was read.
        ProtoOutputBuffer out = new ProtoOutputBuffer(new byte[2 + 2 * BODY.length]);
        new ProtoWriter(out).writeMessage(1, schema, note);
        byte[] expected = new byte[out.buffer.length];
        expected[0] = 0x0A;
        expected[1] = (byte) (2 * BODY.length);
        System.arraycopy(BODY, 0, expected, 2, BODY.length);
        System.arraycopy(BODY, 0, expected, 2 + BODY.length, BODY.length);
        assertArrayEquals(expected, out.buffer);
        assertEquals(2 * BODY.length, note.a());
    }

    @Test
    public void writesEachFieldTypeThroughTheBuffer() throws Exception {
        ProtoOutputBuffer out = new ProtoOutputBuffer(new byte[32]);
        ProtoWriter writer = new ProtoWriter(out);
        // -2 zigzags to 3, while int32 -1 is sign-extended to ten varint bytes.
        writer.writeSInt32(1, -2);
        writer.writeInt32(2, -1);
        writer.writeBool(3, true);
        // writeFloat takes the value before the field number; 1.0f goes out little-endian after
        // tag 0x25 (field 4, wire type 5).
        writer.writeFloat(1.0f, 4);
        assertArrayEquals(bytes(0x08, 3, 0x10, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01,
                0x18, 1, 0x25, 0, 0, 0x80, 0x3F), Arrays.copyOf(out.buffer, out.position));
    }

    @Test
    public void unknownFieldSchemaStoresAndMerges() {
        LiteUnknownFieldSchema schema = new LiteUnknownFieldSchema();
        zzjw first = schema.newBuilder();
        schema.addVarint(5, 1, first);
        // The expected 40 is 5 << 3 with wire type 0.
        assertEquals(40, first.b[0]);
        assertSame(first, schema.merge(first, zzjw.zza()));
        // Merging first with itself yields another object and leaves first as it was; two entries,
        // each a one-byte tag and a one-byte value, give a size of 4.
        zzjw merged = (zzjw) schema.merge(first, first);
        assertEquals(2, merged.a);
        assertEquals(1, first.a);
        assertEquals(4, schema.getSerializedSize(merged));
    }
}
