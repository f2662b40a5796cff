// Stand-in for the messages API's client: connects to the messages service (zzs, in memory here)
// and turns the project's calls into requests to it.
package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.internal.nearby.zzha;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.SubscribeOptions;

public class zzah implements Api.Client {
    private static int clientCount;

    /** Who the client is to the service. */
    public final ClientContext G;
    private final Looper looper;
    private zzs service;

    /**
     * Ignores its context, callbacks, settings and MessagesOptions, unlike the real client, which
     * uses them to bind and report the connection.
     */
    public zzah(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener,
            ClientSettings clientSettings, MessagesOptions options) {
        this.looper = looper;
        this.G = new ClientContext(++clientCount);
    }

    @Override
    public void connect() {
        // Connects at once with a new zzs on the looper rather than binding to the services
        // process, so nothing from an earlier connection carries over.
        this.service = new zzs(looper);
    }

    @Override
    public void disconnect() {
        this.service = null;
    }

    @Override
    public void disconnect(String reason) {
        disconnect();
    }

    @Override
    public boolean isConnected() {
        return service != null;
    }

    public zzs getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }

    /** Subscribes with a PendingIntent. */
    public void f(ListenerHolder<BaseImplementation.ResultHolder<Status>> statusHolder, PendingIntent intent,
            zzab callback, SubscribeOptions options) throws DeadObjectException {
        getService().subscribe(null, intent, callback, options, new zzgy(statusHolder));
    }

    /** Unregisters a listener: the service drops what it keeps for it. */
    public void g(ListenerHolder<BaseImplementation.ResultHolder<Status>> statusHolder, ListenerHolder<?> listener)
            throws DeadObjectException {
        getService().zza(new zzh(1, new zzgy(statusHolder), listener, null));
    }

    /** Subscribes with a listener. The service here serves this client only, so clientId is not sent. */
    public void h(ListenerHolder<BaseImplementation.ResultHolder<Status>> statusHolder, ListenerHolder<?> listener,
            zzab callback, SubscribeOptions options, int clientId) throws DeadObjectException {
        getService().subscribe(listener, null, callback, options, new zzgy(statusHolder));
    }

    /** Unpublishes the message the listener holder holds. */
    public void i(ListenerHolder<BaseImplementation.ResultHolder<Status>> statusHolder,
            ListenerHolder<Message> listener) throws DeadObjectException {
        zzs service = getService();
        listener.notifyListener(new zzha<Message>() {
            @Override
            public void notifyListener(Message message) {
                service.zza(new zzce(zzaf.zza(message), new zzgy(statusHolder)));
            }
        });
    }

    /** Unsubscribes a listener. */
    public void j(ListenerHolder<BaseImplementation.ResultHolder<Status>> statusHolder, ListenerHolder<?> listener)
            throws DeadObjectException {
        getService().zza(new zzcg(listener, new zzgy(statusHolder), null));
    }

    public static final class ClientContext {
        public final int zzhf;

        ClientContext(int zzhf) {
            this.zzhf = zzhf;
        }
    }
}
