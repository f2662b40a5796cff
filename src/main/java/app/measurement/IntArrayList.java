/*
 * Appends ints to a growing primitive array and returns them boxed through the List view. Each
 * append first runs the inherited mutability check, so a frozen list throws.
 */
package app.measurement;

import java.util.RandomAccess;

/**
 * Holds ints unboxed in values[0..size), as the decoder reads repeated and packed int fields.
 */
public final class IntArrayList extends AbstractProtoList implements RandomAccess {
    public int[] values = new int[10];

    public int size;

    public final void addInt(int value) {
        zzbL();
        if (this.size == this.values.length) {
            // Full arrays grow by half plus one, so 10 slots become 16, then 25. The +1 lets an
            // array of length 0 or 1 grow too.
            int[] grown = new int[((this.size * 3) / 2) + 1];
            System.arraycopy(this.values, 0, grown, 0, this.size);
            this.values = grown;
        }
        this.values[this.size++] = value;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + this.size);
        }
        return Integer.valueOf(this.values[index]);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
