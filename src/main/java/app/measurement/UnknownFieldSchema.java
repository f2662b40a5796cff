/*
 * Contract for building, merging, sizing and writing a message's unknown fields, where T is the
 * container type and builders come back as zzjw.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzjw;

import java.io.IOException;

public abstract class UnknownFieldSchema<T, B> {
    /**
     * Takes a field number, not a tag; LiteUnknownFieldSchema shifts it into a tag itself.
     */
    public abstract void addVarint(int fieldNumber, long value, Object builder);

    public abstract void makeImmutable(Object message);

    public abstract T merge(T unknownFields, T otherFields);

    public abstract zzjw newBuilder();

    public abstract int getSerializedSize(T unknownFields);

    public abstract int getSerializedSizeAsMessageSet(T unknownFields);

    public abstract void writeTo(T message, ProtoWriter writer) throws IOException;

    public abstract void setToMessage(Object message, T unknownFields);

    public abstract zzjw toBuilder(Object message);
}
