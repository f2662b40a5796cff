// Stand-in for the ads library's mediation load callback: an adapter reports its ad, or why it has
// none.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError adError);

    void onFailure(String message);

    Object onSuccess(Object ad);
}
