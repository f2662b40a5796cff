// Stand-in for the message runtime's shared constants and hashing helpers.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class zzhz {
    public static final Charset a = StandardCharsets.UTF_8;

    private zzhz() {
    }

    /**
     * Hashes a long by folding its high half onto its low half.
     */
    public static int zze(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
