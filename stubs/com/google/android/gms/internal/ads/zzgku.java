// Stand-in for the wire runtime's list type that repeated fields are decoded into.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface zzgku<E> extends List<E> {
}
