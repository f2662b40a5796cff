/*
 * Writes protobuf fields to a zzgy output, with one method per field type, each given the field
 * number and value. Fixed 32-bit values and floats share zzd; fixed 64-bit values and doubles
 * share zzf; int32/uint32 share zzb and int64/uint64 share zze. sint values are ZigZag-encoded
 * before being passed on. Nested messages are written either length-delimited with a cached size
 * or between group start and end markers.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzgr;
import com.google.android.gms.internal.measurement.zzgy;
import com.google.android.gms.internal.measurement.zziw;

import java.io.IOException;

public final class ProtoWriter {
    public final zzgy output;

    public ProtoWriter(zzgy output) {
        // A null output is rejected before anything is linked to it.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.output = output;
        output.a = this;
    }

    public final void writeFloat(float value, int fieldNumber) throws IOException {
        // Raw bits keep NaN payloads as they are, with no canonicalising.
        this.output.zzd(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeDouble(double value, int fieldNumber) throws IOException {
        this.output.zzf(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeMessage(int fieldNumber, MessageSchema schema, Object message) throws IOException {
        zzgy out = this.output;
        zziw typedMessage = (zziw) message;
        // The output must actually be a ProtoOutputBuffer; any other zzgy fails this cast with
        // ClassCastException.
        ProtoOutputBuffer buffer = (ProtoOutputBuffer) out;
        // tag with wire type 2 (length-delimited)
        buffer.zzl((fieldNumber << 3) | 2);
        zzgc sizedMessage = (zzgc) typedMessage;
        // Example tag: field 5 gives (5 << 3) | 2 = 42. The message size comes from a cache on the
        // message.
        int size = sizedMessage.a();
        if (size == -1) {
            // size not cached yet: compute and remember it
            size = schema.getSerializedSize(sizedMessage);
            // The computed size is stored on the message, so later writes of the same message skip
            // recomputing it.
            sizedMessage.b(size);
        }
        // The length prefix comes before the body, so a reader knows how many bytes follow.
        buffer.zzl(size);
        schema.writeTo(typedMessage, buffer.a);
    }

    public final void writeGroup(int fieldNumber, MessageSchema schema, Object message) throws IOException {
        zzgy out = this.output;
        zziw typedMessage = (zziw) message;
        // 3 and 4 are the protobuf start-group and end-group wire types; a group has no length
        // prefix and is bounded by two markers with the same field number.
        out.zza(fieldNumber, 3);
        schema.writeTo(typedMessage, out.a);
        out.zza(fieldNumber, 4);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        this.output.zzd(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        this.output.zze(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        this.output.zzf(fieldNumber, value);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        this.output.zzb(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        this.output.zze(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        this.output.zzb(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.output.zzf(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        this.output.zzd(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        this.output.zzg(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, zzgr value) throws IOException {
        this.output.zzi(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) throws IOException {
        this.output.zzc(fieldNumber, value);
    }

    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // ZigZag: value >> 31 is 0 for non-negative values and -1 for negative ones, XORed with
        // value*2; 1 gives 2, -1 gives 1 and -2 gives 3, so small magnitudes of either sign stay
        // small.
        this.output.zzc(fieldNumber, (value >> 31) ^ (value + value));
    }

    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // Same ZigZag for longs with a 63-bit shift; for example, -3 gives 5.
        this.output.zze(fieldNumber, (value >> 63) ^ (value + value));
    }
}
