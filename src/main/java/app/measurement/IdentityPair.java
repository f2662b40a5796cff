/*
 * Key pairing an object, compared by reference identity, with an int. equals uses == and hashCode
 * uses System.identityHashCode, so two equal but distinct objects give different keys.
 */
package app.measurement;

public final class IdentityPair {

    public final Object object;

    public final int number;

    public IdentityPair(Object object, int number) {
        this.object = object;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityPair)) {
            return false;
        }
        IdentityPair identityPair = (IdentityPair) obj;
        return this.object == identityPair.object && this.number == identityPair.number;
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(this.object) * 65535) + this.number;
    }
}
