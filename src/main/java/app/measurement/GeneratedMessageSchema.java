package app.measurement;

import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zziw;
import com.google.android.gms.internal.measurement.zzjw;

import java.io.IOException;

/**
 * Keeps every field of a message as an unknown field, read through WireDecoder.skipField and
 * written back in the order read, so the bytes written are the bytes read.
 */
public final class GeneratedMessageSchema<T> implements MessageSchema<T> {
    public final UnknownFieldSchema unknownFieldSchema;

    public final zziw defaultInstance;

    /**
     * Extension fields are kept among the unknown fields too, so the extension schema is not
     * consulted.
     */
    public GeneratedMessageSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, zziw defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final T newInstance() {
        try {
            // Needs an accessible no-argument constructor on the default instance's class; any
            // reflection failure becomes IllegalStateException.
            return (T) this.defaultInstance.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void mergeFrom(T message, byte[] data, int pos, int limit, DecodeState state) throws IOException {
        // With no end tag, parsing stops only at or past limit, so a last field running past limit
        // is rejected.
        if (parse(message, data, pos, limit, 0, state) != limit) {
            throw zzib.a();
        }
    }

    @Override
    public final int parseGroup(T message, byte[] data, int pos, int limit, int tag, DecodeState state) throws IOException {
        // Clearing the low three bits keeps the field number, and 4 is the end-group wire type:
        // tag 11 (field 1, start group) gives 12.
        return parse(message, data, pos, limit, (tag & -8) | 4, state);
    }

    /**
     * Reads fields until limit, or past endTag when it is not 0, and adds them to the message's
     * unknown fields. Returns the position after the last field or the end tag.
     */
    private int parse(T message, byte[] data, int pos, int limit, int endTag, DecodeState state) throws IOException {
        // Fields gather in a fresh builder and reach the message only after the loop, so a throw
        // leaves the message unchanged.
        zzjw fields = this.unknownFieldSchema.newBuilder();
        int tag = 0;
        while (pos < limit) {
            pos = WireDecoder.readVarint32(data, pos, state);
            tag = state.intValue;
            // The end tag is consumed but never stored among the fields.
            if (endTag != 0 && tag == endTag) {
                break;
            }
            pos = WireDecoder.skipField(tag, data, pos, limit, fields, state);
        }
        // Hitting limit without the end tag is a truncated group; empty data with a nonzero end
        // tag fails here too.
        if (endTag != 0 && tag != endTag) {
            throw zzib.c();
        }
        // The message's existing unknown fields are merged with the new ones, not replaced.
        this.unknownFieldSchema.setToMessage(message, this.unknownFieldSchema.merge(this.unknownFieldSchema.toBuilder(message), fields));
        return pos;
    }

    @Override
    public final void makeImmutable(T message) {
        this.unknownFieldSchema.makeImmutable(message);
    }

    @Override
    public final int getSerializedSize(T message) {
        return this.unknownFieldSchema.getSerializedSize(this.unknownFieldSchema.toBuilder(message));
    }

    @Override
    public final void writeTo(T message, ProtoWriter writer) throws IOException {
        this.unknownFieldSchema.writeTo(this.unknownFieldSchema.toBuilder(message), writer);
    }
}
