// Stand-in for the ad content request a page's text is fetched for; nothing of it is called.
package com.google.android.gms.internal.ads;

public final class zzayz {
}
