/*
 * Read-only ListIterator over the list in the a field of a zzka or zzdt, starting at a given
 * index. Movement and index queries go straight to the wrapped iterator, every mutator throws
 * UnsupportedOperationException, and next and previous cast each element to String, so a
 * non-String element fails with ClassCastException.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzka;
import com.google.android.gms.internal.places.zzdt;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    /**
     * Records which constructor ran, 0 for zzka and 1 for zzdt; every method does the same thing
     * in both branches.
     */
    public final int mode;
    /**
     * The wrapped iterator owns the cursor, so this class keeps no position of its own.
     */
    public ListIterator iterator;

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    @Override // java.util.ListIterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                // The cast runs here, so a wrong element type fails inside this call rather than
                // at the caller.
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                // Index queries pass through unchanged, so before any move nextIndex equals the
                // index given to the constructor.
                return this.iterator.nextIndex();
            default:
                return this.iterator.nextIndex();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.mode) {
            case 0:
                return (String) this.iterator.previous();
            default:
                return (String) this.iterator.previous();
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.iterator.previousIndex();
            default:
                return this.iterator.previousIndex();
        }
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public StringListIterator(zzka list, int i) {
        this.mode = 0;
        // The index follows ListIterator rules: the first next() returns element i, and i equal to
        // the list size starts at the end.
        this.iterator = list.a.listIterator(i);
    }

    public StringListIterator(zzdt list, int i) {
        this.mode = 1;
        this.iterator = list.a.listIterator(i);
    }
}
