// Stand-in for the ads library's interscroller ad that a mediation adapter loads.
package com.google.android.gms.ads.mediation;

public interface MediationInterscrollerAd {
}
