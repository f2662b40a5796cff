// Stand-in for the ads library's supplier of a cache directory.
package com.google.android.gms.internal.ads;

import java.io.File;

public interface zzahn {
    File zza_3();
}
