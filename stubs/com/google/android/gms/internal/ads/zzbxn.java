// Stand-in for the ads remote's mediation adapter that a loaded interscroller ad reports to.
package com.google.android.gms.internal.ads;

public class zzbxn {
}
