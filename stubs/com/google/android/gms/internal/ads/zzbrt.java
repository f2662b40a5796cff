// Stand-in for the ads library's handler of messages from an ad view; nothing is called on it.
package com.google.android.gms.internal.ads;

public interface zzbrt {
}
