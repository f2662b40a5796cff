/*
 * A weak reference to a Throwable that compares by identity. It keeps the identity hash taken at
 * creation, so hashCode stays the same after the referent is cleared.
 */
package app.measurement;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other != null) && (other.getClass() == IdentityWeakReference.class)) {
            if (this == other) {
                return true;
            }
            IdentityWeakReference that = (IdentityWeakReference) other;
            // Two cleared references with the same stored hash compare equal, since both get()
            // calls return null.
            return (this.identityHash == that.identityHash) && (this.get() == that.get());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
