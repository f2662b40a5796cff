// Stand-in for the extractor input type; the code peeks through its byte-array input zzwk.
package com.google.android.gms.internal.ads;

public interface zzwq {
}
