// Stand-in for the services library's GoogleApiAvailability.
package com.google.android.gms.common;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 1;
}
