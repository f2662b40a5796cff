// Stand-in for the message runtime's set of unknown fields: the tags in b and the values in c,
// a of them, kept in the order read.
package com.google.android.gms.internal.measurement;

import app.measurement.ProtoWriter;

import java.io.IOException;
import java.util.Arrays;

public final class zzjw {
    private static final zzjw EMPTY = new zzjw(0, new int[0], new Object[0], false);

    public int a;

    public int[] b;

    public Object[] c;

    private boolean mutable;

    public zzjw(int count, int[] tags, Object[] values, boolean mutable) {
        this.a = count;
        this.b = tags;
        this.c = values;
        this.mutable = mutable;
    }

    /**
     * A new, empty set that fields can be added to.
     */
    public static zzjw a() {
        return new zzjw(0, new int[8], new Object[8], true);
    }

    /**
     * The shared empty set, which cannot be changed.
     */
    public static zzjw zza() {
        return EMPTY;
    }

    /**
     * Adds a field: a Long for varint and fixed64, an Integer for fixed32, a zzgr for length-
     * delimited values and a zzjw for groups.
     */
    public void b(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        if (this.a == this.b.length) {
            int capacity = (this.a * 2) + 1;
            this.b = Arrays.copyOf(this.b, capacity);
            this.c = Arrays.copyOf(this.c, capacity);
        }
        this.b[this.a] = tag;
        this.c[this.a] = value;
        this.a++;
    }

    /**
     * Makes the set immutable.
     */
    public void zzd() {
        this.mutable = false;
    }

    /**
     * The size of the fields written by zzi.
     */
    public int zze() {
        int size = 0;
        for (int i = 0; i < this.a; i++) {
            int tag = this.b[i];
            int tagSize = varintSize(tag);
            Object value = this.c[i];
            switch (tag & 7) {
                case 0:
                    size += tagSize + varintSize((Long) value);
                    break;
                case 1:
                    size += tagSize + 8;
                    break;
                case 2:
                    int length = ((zzgr) value).a.length;
                    size += tagSize + varintSize(length) + length;
                    break;
                case 3:
                    size += (tagSize * 2) + ((zzjw) value).zze();
                    break;
                default:
                    size += tagSize + 4;
                    break;
            }
        }
        return size;
    }

    /**
     * The size of the fields written as message set items: a group holding the field number as
     * field 2 and the bytes as field 3, with one-byte tags.
     */
    public int zzf() {
        int size = 0;
        for (int i = 0; i < this.a; i++) {
            int length = ((zzgr) this.c[i]).a.length;
            size += 4 + varintSize(this.b[i] >>> 3) + varintSize(length) + length;
        }
        return size;
    }

    /**
     * Writes the fields in the order they were added.
     */
    public void zzi(ProtoWriter writer) throws IOException {
        for (int i = 0; i < this.a; i++) {
            int fieldNumber = this.b[i] >>> 3;
            Object value = this.c[i];
            switch (this.b[i] & 7) {
                case 0:
                    writer.writeInt64(fieldNumber, (Long) value);
                    break;
                case 1:
                    writer.writeFixed64(fieldNumber, (Long) value);
                    break;
                case 2:
                    writer.writeBytes(fieldNumber, (zzgr) value);
                    break;
                case 3:
                    writer.output.zza(fieldNumber, 3);
                    ((zzjw) value).zzi(writer);
                    writer.output.zza(fieldNumber, 4);
                    break;
                default:
                    writer.writeFixed32(fieldNumber, (Integer) value);
                    break;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof zzjw)) {
            return false;
        }
        zzjw other = (zzjw) obj;
        return this.a == other.a && Arrays.equals(this.b, 0, this.a, other.b, 0, other.a)
                && Arrays.equals(this.c, 0, this.a, other.c, 0, other.a);
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~127L) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
