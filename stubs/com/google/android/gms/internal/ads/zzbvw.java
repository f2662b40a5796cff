// Stand-in for the ads library's script engine error.
package com.google.android.gms.internal.ads;

public class zzbvw extends Exception {
    public zzbvw(String message) {
        super(message);
    }
}
