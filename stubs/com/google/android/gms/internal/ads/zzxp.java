// Stand-in for the object a Seeker may hold; nothing of it is called.
package com.google.android.gms.internal.ads;

public final class zzxp {
}
