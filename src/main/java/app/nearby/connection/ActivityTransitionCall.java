/*
 * Holds two objects whose roles depend on the constructor used. Built from a zzbd and an endpoint
 * id, it acts as a failure handler that calls c with that id. Built from an
 * ActivityTransitionRequest and a PendingIntent, it acts as a RemoteCall that passes both to a
 * zzay, together with a wrapper around the completion source. Each method casts the fields to the
 * types its own constructor stored, so an instance works only with the method that matches how it
 * was built.
 */
package app.nearby.connection;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzay;
import com.google.android.gms.internal.nearby.zzbd;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ActivityTransitionCall implements OnFailureListener, RemoteCall {
    /**
     * Holds the zzbd from the first constructor or the PendingIntent from the second.
     */
    public final Object receiver;
    /**
     * Holds the endpoint id String from the first constructor or the ActivityTransitionRequest
     * from the second.
     */
    public final Object argument;

    public ActivityTransitionCall(zzbd connectionsClient, String endpointId) {
        this.receiver = connectionsClient;
        this.argument = endpointId;
    }

    public ActivityTransitionCall(ActivityTransitionRequest activityTransitionRequest, PendingIntent pendingIntent) {
        this.argument = activityTransitionRequest;
        this.receiver = pendingIntent;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // An ApiException with status code 8003 returns without calling c. Any other exception,
        // whether an ApiException or not, reaches c.
        if ((exc instanceof ApiException) && ((ApiException) exc).getStatusCode() == 8003) {
            return;
        }
        zzbd connectionsClient = (zzbd) this.receiver;
        String endpointId = (String) this.argument;
        connectionsClient.c(endpointId);
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
        ((zzay) client).zza((ActivityTransitionRequest) this.argument, (PendingIntent) this.receiver, new ActivityRecognitionClient.a_2((TaskCompletionSource) taskCompletionSource));
    }
}
