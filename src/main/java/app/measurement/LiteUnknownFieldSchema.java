/*
 * Casts messages to zzhr and hands each unknown-field operation to the zzjw held in their zzc
 * field. Only merge does real work, joining two field sets into a new object.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhr;
import com.google.android.gms.internal.measurement.zzjw;

import java.io.IOException;
import java.util.Arrays;

public final class LiteUnknownFieldSchema extends UnknownFieldSchema {
    public LiteUnknownFieldSchema() {
    }

    @Override
    public final void setToMessage(Object message, Object unknownFields) {
        ((zzhr)message).zzc = (zzjw) unknownFields;
    }

    @Override
    public final zzjw toBuilder(Object message) {
        return ((zzhr)message).zzc;
    }

    @Override
    public final void makeImmutable(Object message) {
        ((zzhr)message).zzc.zzd();
    }

    @Override
    public final zzjw newBuilder() {
        return zzjw.a();
    }

    @Override
    public final void addVarint(int fieldNumber, long value, Object builder) {
        ((zzjw) builder).b(fieldNumber << 3, Long.valueOf(value));
    }

    @Override
    public final Object merge(Object unknownFields, Object otherFields) {
        zzjw empty = zzjw.zza();
        zzjw other = (zzjw) otherFields;
        // When the other set equals the zzjw.zza() instance, the first set is returned as is and
        // nothing is allocated.
        if (other.equals(empty)) {
            return unknownFields;
        } else {
            zzjw first = (zzjw) unknownFields;
            int size = first.a + other.a;
            // The new arrays hold first's leading entries followed by other's from index first.a;
            // with first.a 2 and other.a 3 the size is 5 and other's entries land at 2 to 4, while
            // neither input array is written.
            int[] tags = Arrays.copyOf(first.b, size);
            System.arraycopy(other.b, 0, tags, first.a, other.a);
            Object[] values = Arrays.copyOf(first.c, size);
            System.arraycopy(other.c, 0, values, first.a, other.a);
            return new zzjw(size, tags, values, true);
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
