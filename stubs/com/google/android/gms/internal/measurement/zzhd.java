// Stand-in for the message runtime's extension registry, handed to the decoder; extension fields
// are kept as unknown fields here, so it is never asked for one.
package com.google.android.gms.internal.measurement;

public final class zzhd {
}
