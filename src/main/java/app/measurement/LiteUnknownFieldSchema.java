package app.measurement;

import com.google.android.gms.internal.measurement.zzhr;
import com.google.android.gms.internal.measurement.zzjw;

import java.io.IOException;
import java.util.Arrays;

/**
 * Keeps unknown fields as a zzjw stored in the message's zzc field.
 */
public final class LiteUnknownFieldSchema extends UnknownFieldSchema {
    public LiteUnknownFieldSchema() {
    }

    /**
     * Replaces the message's unknown field set outright, with no merge.
     */
    @Override
    public final void setToMessage(Object matchingObject, Object unknownFields) {
        ((zzhr)matchingObject).zzc = (zzjw) unknownFields;
    }

    @Override
    public final zzjw toBuilder(Object matchingObject) {
        return ((zzhr)matchingObject).zzc;
    }

    @Override
    public final void makeImmutable(Object matchingObject) {
        ((zzhr)matchingObject).zzc.zzd();
    }

    @Override
    public final zzjw newBuilder() {
        return zzjw.a();
    }

    /**
     * Shifting the field number left by 3 leaves wire type 0 (varint) in the low bits; field 5
     * gives tag 40.
     */
    @Override
    public final void addVarint(int i, long l, Object builder) {
        ((zzjw) builder).b(i << 3, Long.valueOf(l));
    }

    /**
     * An empty second set returns the first object itself, not a copy.
     */
    @Override
    public final Object merge(Object obj, Object obj2) {
        zzjw empty = zzjw.zza();
        zzjw other = (zzjw) obj2;
        if (other.equals(empty)) {
            return obj;
        } else {
            zzjw first = (zzjw) obj;
            // The combined arrays keep the first set's entries, then the other's; with 2 and 3
            // entries the new size is 5.
            int i = first.a + other.a;
            int[] copyOf = Arrays.copyOf(first.b, i);
            System.arraycopy(other.b, 0, copyOf, first.a, other.a);
            Object[] copyOf2 = Arrays.copyOf(first.c, i);
            System.arraycopy(other.c, 0, copyOf2, first.a, other.a);
            // Always builds a new set, so neither input is modified.
            return new zzjw(i, copyOf, copyOf2, true);
        }
    }

    @Override
    public final int getSerializedSize(Object unknownFields) {
        return ((zzjw) unknownFields).zze();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object unknownFields) {
        return ((zzjw) unknownFields).zzf();
    }

    @Override
    public final void writeTo(Object unknownFields, ProtoWriter writer) throws IOException {
        ((zzjw) unknownFields).zzi(writer);
    }
}
