/*
 * Checks DoubleArrayList, FloatArrayList and IntArrayList: growth past the starting capacity,
 * insertion and removal by index, equality with ordinary lists, adding a list to itself, clearing
 * through a sublist, bounds checks, and that zzb makes a list reject adds, sets and removes.
 */
package app.measurement;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class PrimitiveListsTest {
    @Test
    public void listsGrowInsertRemoveAndCompare() {
        // Starts with size 0 and a one-slot array, so the five adds force the array to grow.
        DoubleArrayList doubles = new DoubleArrayList(0, new double[1]);
        for (int i = 0; i < 5; i++) {
            doubles.addDouble(i);
        }
        // Inserting NaN at index 1 shifts 1.0 to 4.0 right by one; removing index 2 then returns
        // 1.0 and leaves 0, NaN, 2, 3, 4.
        doubles.add(1, Double.NaN);
        assertEquals(Arrays.asList(0.0, Double.NaN, 1.0, 2.0, 3.0, 4.0), doubles);
        assertEquals(Double.valueOf(1.0), doubles.remove(2));
        assertEquals(new DoubleArrayList(5, new double[] {0, Double.NaN, 2, 3, 4}), doubles);
        // indexOf gives -1 for NaN although NaN sits at index 1, while the equality checks above
        // still matched the NaN entries.
        assertEquals(-1, doubles.indexOf(Double.NaN));

        FloatArrayList floats = new FloatArrayList();
        floats.addAll(Arrays.asList(1f, 2f));
        // Adding the list to itself must copy its two elements once, giving four.
        floats.addAll(floats);
        assertEquals(Arrays.asList(1f, 2f, 1f, 2f), floats);
        // Clearing subList(1, 3) removes indexes 1 and 2, leaving 1, 2, so index 2 is now out of
        // range.
        floats.subList(1, 3).clear();
        assertEquals(Arrays.asList(1f, 2f), floats);
        assertThrows(IndexOutOfBoundsException.class, () -> floats.get(2));
    }

    @Test
    public void immutableListRejectsChanges() {
        DoubleArrayList doubles = new DoubleArrayList();
        doubles.addDouble(1);
        // After zzb, adding, setting and removing all throw and the size stays 1; an empty
        // IntArrayList rejects adds the same way.
        doubles.zzb();
        assertThrows(UnsupportedOperationException.class, () -> doubles.addDouble(2));
        assertThrows(UnsupportedOperationException.class, () -> doubles.set(0, 2.0));
        assertThrows(UnsupportedOperationException.class, () -> doubles.remove(0));
        IntArrayList ints = new IntArrayList();
        ints.zzb();
        assertThrows(UnsupportedOperationException.class, () -> ints.addInt(1));
        assertEquals(1, doubles.size());
    }
}
