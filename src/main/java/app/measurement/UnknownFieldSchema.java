package app.measurement;

import com.google.android.gms.internal.measurement.zzjw;

import java.io.IOException;

/**
 * Handles unknown fields for a message type T, using B as the builder type.
 */
public abstract class UnknownFieldSchema<T, B> {
    public abstract void addVarint(int i, long j, Object builder);

    public abstract void makeImmutable(Object t);

    public abstract T merge(T t, T t2);

    /**
     * newBuilder and toBuilder return zzjw directly rather than B.
     */
    public abstract zzjw newBuilder();

    public abstract int getSerializedSize(T t);

    public abstract int getSerializedSizeAsMessageSet(T t);

    public abstract void writeTo(T message, ProtoWriter writer) throws IOException;

    public abstract void setToMessage(Object obj, T t);

    public abstract zzjw toBuilder(Object any);
}
