// Stand-in for the message runtime's exception for bytes that are no valid message.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzib extends IOException {
    public zzib(String message) {
        super(message);
    }

    public static zzib a() {
        return new zzib("The input ended in the middle of a field, or a length ran past its limit.");
    }

    public static zzib b() {
        return new zzib("The message held a negative length.");
    }

    public static zzib c() {
        return new zzib("The group did not end with its matching end-group tag.");
    }

    public static zzib d() {
        return new zzib("The message held a string that is no valid UTF-8.");
    }
}
