// Stand-in for the location client of the services process: a device's location is not to be had
// here, so it answers with the location it was given.
package com.google.android.gms.internal.location;

import android.location.Location;

public class zzay {
    private final Location lastLocation;

    public zzay(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location zza_3() {
        return lastLocation;
    }
}
