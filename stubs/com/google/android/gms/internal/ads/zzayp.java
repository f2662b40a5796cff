// Stand-in for the ad content callback that receives the text of a web view's page.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public interface zzayp {
    void zzc(zzayz request, WebView webView, String text, boolean forceEval);
}
