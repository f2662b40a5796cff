// Stand-in for a marker interface the wire decoder implements; it declares nothing.
package com.google.android.gms.internal.ads;

public interface zzaww {
}
