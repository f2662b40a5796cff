// Stand-in for the ads library's AdError: a code, a message and a domain, kept as given.
package com.google.android.gms.ads;

/**
 * Public fields here; the library's AdError gives them only through getCode, getMessage and
 * getDomain.
 */
public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * The form the error takes across the remote call: the error itself here.
     */
    public AdError zza() {
        return this;
    }
}
