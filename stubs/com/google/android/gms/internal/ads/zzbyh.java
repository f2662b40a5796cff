// Stand-in for the ads remote's wrapper of a loaded interscroller ad: keeps the ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterscrollerAd;

public class zzbyh {
    public final MediationInterscrollerAd ad;

    public zzbyh(MediationInterscrollerAd ad) {
        this.ad = ad;
    }
}
