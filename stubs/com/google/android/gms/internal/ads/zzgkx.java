// Stand-in for the wire decoder's error: invalid protocol data.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgkx extends IOException {
    public zzgkx(String message) {
        super(message);
    }

    /** A length below zero. */
    public static zzgkx d() {
        return new zzgkx("Protocol message claimed a negative size.");
    }

    /** A group or message that does not end where it should. */
    public static zzgkx e() {
        return new zzgkx("Failed to parse the message.");
    }

    /** Input ending inside a field. */
    public static zzgkx f() {
        return new zzgkx("Protocol message ended in the middle of a field.");
    }
}
