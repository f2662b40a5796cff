// Stand-in for the message runtime's map field: a map that can be frozen (a false), copied and
// merged.
package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;

public final class zziq extends LinkedHashMap<Object, Object> {
    public boolean a = true;

    /**
     * Whether the map can still be changed.
     */
    public boolean zze() {
        return this.a;
    }

    /**
     * A changeable copy.
     */
    public zziq zzc() {
        zziq copy = new zziq();
        copy.putAll(this);
        return copy;
    }

    /**
     * Puts every entry of other into this map.
     */
    public void zzb(zziq other) {
        if (!this.a) {
            throw new UnsupportedOperationException();
        }
        putAll(other);
    }
}
