// Stand-in for the message runtime's extension field descriptor type.
package com.google.android.gms.internal.measurement;

public interface zzhh<T extends zzhh<T>> {
}
