package app.media.parser;

import com.google.android.gms.internal.ads.zzgku;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * A list of ints kept unboxed, filled by the repeated and packed int readers.
 */
public final class IntList extends AbstractList<Integer> implements zzgku<Integer> {
  private int[] array = new int[10];
  private int size;

  /** Appends value. */
  public void addInt(int value) {
    if (size == array.length) {
      // Doubles the capacity: 10 becomes 20. The initial capacity of 10 keeps size * 2 above zero.
      array = Arrays.copyOf(array, size * 2);
    }
    array[size++] = value;
  }

  @Override
  public Integer get(int index) {
    if (index >= size) {
      throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
    }
    // Boxed on every get.
    return array[index];
  }

  @Override
  public int size() {
    return size;
  }
}
