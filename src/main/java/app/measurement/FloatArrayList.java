/*
 * A growable list of primitive floats, kept in an array whose first size slots are live. Each
 * mutator calls zzbL before changing anything, and structural changes bump the inherited modCount.
 * Values enter and leave as boxed Float objects through the List methods, so a null element fails
 * on unboxing. equals and hashCode compare bit patterns, while indexOf and contains use float ==,
 * so the two disagree on NaN and on signed zero.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhy;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtoList implements RandomAccess, ProtoList {
    /**
     * Backing storage. Slots from size up to values.length are spare capacity.
     */
    public float[] values;
    public int size;

    static {
        new FloatArrayList(new float[0], 0).zzb();
    }

    public FloatArrayList() {
        this(new float[10], 0);
    }

    public FloatArrayList(float[] values, int size) {
        this.values = values;
        this.size = size;
    }

    public final void addFloat(float value) {
        zzbL();

        if (size == values.length) {
            // Grows by about half plus one; for example, 10 slots become 16.
            float[] newValues = new float[((size * 3) / 2) + 1];
            System.arraycopy(values, 0, newValues, 0, size);
            values = newValues;
        }

        values[size++] = value;
    }

    @Override
    public final void add(int position, Object valueObj) {
        float value = (Float) valueObj;
        zzbL();

        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(position));
        }

        if (size < values.length) {
            // Room remains, so the tail starting at position shifts right by one in place.
            System.arraycopy(values, position, values, position + 1, size - position);
        } else {
            float[] newValues = new float[((size * 3) / 2) + 1];
            // The array is full, so the head and tail are copied into a larger array, leaving a
            // gap at position.
            System.arraycopy(values, 0, newValues, 0, position);
            System.arraycopy(values, position, newValues, position + 1, size - position);
            values = newValues;
        }

        values[position] = value;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        zzbL();
        Objects.requireNonNull(collection);
        // Only another FloatArrayList takes the bulk-copy path. Other collections go element by
        // element through the superclass.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList list = (FloatArrayList) collection;
        int otherSize = list.size;
        if (otherSize == 0) {
            return false;
        }
        // Rejects a combined size that would overflow int.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int resultSize = size + otherSize;
        if (resultSize > values.length) {
            // Grows to exactly the needed size, not by the usual factor.
            values = Arrays.copyOf(values, resultSize);
        }
        System.arraycopy(list.values, 0, values, size, list.size);
        size = resultSize;
        modCount++;
        return true;
    }

    public final String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList other = (FloatArrayList) o;
        if (size != other.size) {
            return false;
        }
        float[] otherValues = other.values;
        for (int i = 0; i < size; i++) {
            // Comparing bits makes NaN equal NaN and makes 0.0f differ from -0.0f.
            if (Float.floatToIntBits(values[i]) != Float.floatToIntBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Float)) {
            return -1;
        }
        float value = (Float) o;
        int n = size;
        for (int i = 0; i < n; i++) {
            // Uses ==, so NaN is never found and -0.0f matches 0.0f.
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        zzbL();
        checkIndex(index);
        float value = values[index];
        if (index < size - 1) {
            System.arraycopy(values, index + 1, values, index, (size - index) - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        zzbL();
        // Only the order of the indexes is checked here; other out-of-range indexes reach
        // System.arraycopy, which throws. For size 5 and the range 1 to 3, elements 3 and 4 move
        // to slots 1 and 2, and size becomes 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        float value = (Float) element;
        zzbL();
        checkIndex(index);
        float oldValue = values[index];
        values[index] = value;
        return oldValue;
    }

    @Override
    public final zzhy zze(int newSize) {
        // Returns a copy with capacity newSize and the same contents. A newSize below size is
        // rejected.
        if (newSize < size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(values, newSize), size);
    }

    @Override
    public final boolean add(Object element) {
        addFloat((Float) element);
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Same 31-multiplier scheme as List.hashCode, but over float bit patterns so that it
            // matches equals.
            hash = (hash * 31) + Float.floatToIntBits(values[i]);
        }
        return hash;
    }

    @Override
    public final int size() {
        return size;
    }
}
