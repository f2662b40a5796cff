// Stand-in for the wire runtime's constants: the UTF-8 charset.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class zzgkv {
    public static final Charset a = StandardCharsets.UTF_8;

    private zzgkv() {
    }
}
