// Stand-in for the message runtime's message base that remembers its serialized size.
package com.google.android.gms.internal.measurement;

public abstract class zzgc implements zziw {
    private int size = -1;

    /**
     * The remembered serialized size, or -1 while none is remembered.
     */
    public int a() {
        return this.size;
    }

    public void b(int size) {
        this.size = size;
    }
}
