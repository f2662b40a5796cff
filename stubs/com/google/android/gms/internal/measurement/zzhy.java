// Stand-in for the message runtime's list type that repeated fields are decoded into.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzhy<E> extends List<E> {
}
