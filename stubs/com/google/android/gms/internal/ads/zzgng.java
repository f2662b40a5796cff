// Stand-in for an unknown-field set: keeps each tag with its value in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzgng {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public static zzgng a() {
        return new zzgng();
    }

    public void b(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
