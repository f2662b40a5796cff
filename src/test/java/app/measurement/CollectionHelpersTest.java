/*
 * Checks small collection helpers: read-only list iterators over string lists (zzka and zzdt),
 * MapFieldUtil.mergeMaps on zziq maps, equality by reference in IdentityPair and
 * IdentityWeakReference, the shared empty iterators, and MemoryClassHolder returning the
 * libcore.io.Memory class.
 */
package app.measurement;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.zziq;
import com.google.android.gms.internal.measurement.zzka;
import com.google.android.gms.internal.places.zzdt;
import java.util.Arrays;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class CollectionHelpersTest {
    @Test
    public void stringListIteratorReadsButNeverChanges() {
        // The cursor starts at 1, so next returns "b" and moves to 2; previous returns "b" again
        // and moves back to 1, leaving previousIndex at 0.
        ListIterator<String> iterator = new zzka(Arrays.asList("a", "b", "c")).listIterator(1);
        assertEquals("b", iterator.next());
        assertEquals("b", iterator.previous());
        assertEquals(0, iterator.previousIndex());
        // set and remove both throw, so the iterator can read the list but never change it.
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("x"));
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        // Starting at the end of a one-element list, hasNext is false, but previous still reaches
        // "a".
        ListIterator<String> places = new zzdt(Arrays.asList("a")).listIterator(1);
        assertFalse(places.hasNext());
        assertEquals("a", places.previous());
    }

    @Test
    public void mergeMapsCopiesFrozenMaps() {
        zziq frozen = new zziq();
        frozen.put("a", 1);
        frozen.a = false;
        zziq other = new zziq();
        other.put("b", 2);
        // After a is set to false on frozen, the merge must return a new map that holds other's
        // entry while frozen keeps its single entry; merging into the returned map gives back that
        // same map, and merging an empty map returns frozen itself.
        zziq merged = MapFieldUtil.mergeMaps(frozen, other);
        assertNotSame(frozen, merged);
        assertEquals(1, frozen.size());
        assertEquals(2, merged.get("b"));
        assertSame(merged, MapFieldUtil.mergeMaps(merged, other));
        assertSame(frozen, MapFieldUtil.mergeMaps(frozen, new zziq()));
    }

    @Test
    public void identityHelpersCompareByReference() {
        String a = new String("a");
        // Pairs compare their first element by reference: two distinct "a" strings that are
        // equal() still give unequal pairs.
        assertEquals(new IdentityPair(a, 1), new IdentityPair(a, 1));
        assertNotEquals(new IdentityPair(a, 1), new IdentityPair(new String("a"), 1));
        Throwable error = new Throwable();
        // References are equal only when both wrap the same Throwable object.
        assertEquals(new IdentityWeakReference(error, null), new IdentityWeakReference(error, null));
        assertNotEquals(new IdentityWeakReference(error, null), new IdentityWeakReference(new Throwable(), null));

        // The empty iterable yields no elements, and the empty iterator throws
        // NoSuchElementException from next.
        assertFalse(EmptyIterators.ITERABLE.iterator().hasNext());
        assertThrows(NoSuchElementException.class, EmptyIterators.ITERATOR::next);
        assertEquals("libcore.io.Memory", MemoryClassHolder.getMemoryClass().getName());
    }
}
