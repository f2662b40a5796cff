// Stand-in for the message runtime's description of a map field's entries.
package com.google.android.gms.internal.measurement;

public final class zzip {
}
