package app.measurement;

import com.google.android.gms.internal.measurement.zzhy;

import java.util.AbstractList;

/**
 * Base of the primitive lists: changeable until zzb makes it immutable, after which every change
 * throws UnsupportedOperationException.
 */
public abstract class AbstractProtoList<E> extends AbstractList<E> implements zzhy<E> {
    /**
     * Starts true and only zzb clears it, so freezing is one-way: nothing here makes a list
     * changeable again.
     */
    public boolean isMutable = true;

    public final void zzb() {
        this.isMutable = false;
    }

    /**
     * Runs before every change.
     */
    public final void zzbL() {
        // Every change must call this first, so a frozen list throws before anything is touched.
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
