// Stand-in for the location client of the services process: a device's location is not to be had
// here, so it answers with the location it was given. It keeps the activity transition requests
// it is given, by PendingIntent, and answers them with success.
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.util.HashMap;
import java.util.Map;

public class zzay {
    private final Location lastLocation;
    public final Map<PendingIntent, ActivityTransitionRequest> transitionRequests = new HashMap<>();

    public zzay(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location zza_3() {
        return lastLocation;
    }

    public void zza(ActivityTransitionRequest request, PendingIntent pendingIntent, ActivityRecognitionClient.a_2 callback) {
        transitionRequests.put(pendingIntent, request);
        callback.zza(Status.RESULT_SUCCESS);
    }
}
