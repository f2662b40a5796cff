/*
 * A growable list of primitive doubles that boxes to and from Double through the List methods.
 * Elements live in values[0..count), and the rest of the array is spare capacity that grows by
 * about half plus one when full. Each mutator calls zzbL before changing anything, and
 * size-changing operations bump modCount. equals and hashCode work on bit patterns, while indexOf
 * and contains use primitive ==, so NaN and signed zero behave differently between them. zze
 * returns an independent copy with a larger capacity.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhy;
import com.google.android.gms.internal.measurement.zzhz;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess, ProtoList {

    /**
     * Backing storage; only the first count slots are elements.
     */
    public double[] values;

    /**
     * Number of elements in use; stays at or below values.length.
     */
    public int count;

    static {
        new DoubleArrayList(0, new double[0]).zzb();
    }

    public DoubleArrayList() {
        // Empty list with ten spare slots.
        this(0, new double[10]);
    }

    /**
     * Wraps the given array as is, without copying; count must not exceed values.length.
     */
    public DoubleArrayList(int count, double[] values) {
        this.values = values;
        this.count = count;
    }

    public final void addDouble(double value) {
        zzbL();
        // Growth example: capacity 10 becomes 10*3/2+1 = 16, and capacity 0 becomes 1, so a full
        // array always gains room.
        if (this.count == this.values.length) {
            double[] grown = new double[((this.count * 3) / 2) + 1];
            System.arraycopy(this.values, 0, grown, 0, this.count);
            this.values = grown;
        }
        this.values[this.count++] = value;
    }

    @Override
    public final void add(int index, Object obj) {
        // The cast runs before any state change, so a non-Double throws ClassCastException and
        // null throws NullPointerException with the list untouched.
        double doubleValue = ((Double) obj).doubleValue();
        zzbL();
        int size = this.count;
        // index == size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        int newSize = size + 1;
        double[] current = this.values;
        // With spare room, the tail [index, size) shifts right by one within the same array.
        if (size < current.length) {
            System.arraycopy(current, index, current, index + 1, size - index);
        } else {
            // When full, the head and tail are copied into the grown array around a gap at index,
            // so each element moves only once.
            double[] grown = new double[((size * 3) / 2) + 1];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.values, index, grown, index + 1, this.count - index);
            this.values = grown;
        }
        this.values[index] = doubleValue;
        this.count = newSize;
        this.modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        zzbL();
        // Throws NullPointerException for a null collection before any other work.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList)) {
            // Other collection types go through the parent's element-by-element add.
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.count;
        if (otherSize == 0) {
            // Adding an empty list reports no change.
            return false;
        }
        int size = this.count;
        // Guards against size + otherSize overflowing int.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        double[] current = this.values;
        if (newSize > current.length) {
            // Grows to exactly the needed length here, not by the 3/2 factor.
            this.values = Arrays.copyOf(current, newSize);
        }
        System.arraycopy(other.values, 0, this.values, this.count, other.count);
        this.count = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            // Other list types fall back to the parent's comparison.
            return super.equals(obj);
        }
        DoubleArrayList other = (DoubleArrayList) obj;
        if (this.count != other.count) {
            return false;
        }
        double[] otherValues = other.values;
        for (int i = 0; i < this.count; i++) {
            // Bit-pattern comparison matches Double.equals: NaN equals NaN, and 0.0 differs from
            // -0.0.
            if (Double.doubleToLongBits(this.values[i]) != Double.doubleToLongBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Valid range is 0..count-1; get, remove and set rely on this check.
     */
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.count;
    }

    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return Double.valueOf(this.values[index]);
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.count; i++) {
            // Same 31-multiplier scheme as List.hashCode, with each element's 64-bit pattern
            // folded to an int by zzhz.zze.
            hash = (hash * 31) + zzhz.zze(Double.doubleToLongBits(this.values[i]));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int size = this.count;
        for (int i = 0; i < size; i++) {
            // Primitive ==: a NaN is never found, and 0.0 matches -0.0, unlike equals.
            if (this.values[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        zzbL();
        ensureIndexInRange(index);
        double[] current = this.values;
        double removed = current[index];
        int size = this.count;
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(current, index + 1, current, index, (size - index) - 1);
        }
        this.count--;
        this.modCount++;
        return Double.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        zzbL();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] current = this.values;
        // Only toIndex >= fromIndex is checked; for example, with count 5, removeRange(1, 3) moves
        // elements 3..4 down to 1..2 and count becomes 3.
        System.arraycopy(current, toIndex, current, fromIndex, this.count - toIndex);
        this.count -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object obj) {
        // set keeps the size, so modCount is left unchanged.
        double doubleValue = ((Double) obj).doubleValue();
        zzbL();
        ensureIndexInRange(index);
        double[] current = this.values;
        double previous = current[index];
        current[index] = doubleValue;
        return Double.valueOf(previous);
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final zzhy zze(int capacity) {
        // The capacity must hold the current elements; the result has its own array.
        if (capacity < this.count) {
            throw new IllegalArgumentException();
        }
        double[] copy = Arrays.copyOf(this.values, capacity);
        return new DoubleArrayList(this.count, copy);
    }
}
