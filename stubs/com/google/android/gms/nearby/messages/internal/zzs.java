// Stand-in for the messages service and the service process behind it: keeps the published
// messages and the subscriptions in memory, ends each when its strategy's time to live runs out by
// calling its expiry callback, and answers each request with a status through its zzgy.
package com.google.android.gms.nearby.messages.internal;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.nearby.zzgy;
import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.SubscribeOptions;

import java.util.HashMap;
import java.util.Map;

public final class zzs {
    private static final int ERROR = 13;

    private final Handler handler;
    private final Map<Message, zzbz> publications = new HashMap<>();
    private final Map<Object, zzab> subscriptions = new HashMap<>();

    zzs(Looper looper) {
        this.handler = new Handler(looper);
    }

    public void zza(zzbz request) {
        Message message = request.message.message;
        publications.put(message, request);
        handler.postDelayed(() -> {
            if (publications.remove(message, request)) {
                request.callback.onExpired();
            }
        }, request.strategy.getTtlSeconds() * 1000L);
        request.status.onResult(Status.RESULT_SUCCESS);
    }

    public void zza(zzce request) {
        boolean kept = publications.remove(request.message.message) != null;
        request.status.onResult(kept ? Status.RESULT_SUCCESS : new Status(ERROR, "Message is not published"));
    }

    void subscribe(ListenerHolder<?> listener, PendingIntent intent, zzab callback,
            SubscribeOptions options, zzgy status) {
        Object key = key(listener, intent);
        subscriptions.put(key, callback);
        handler.postDelayed(() -> {
            if (subscriptions.remove(key, callback)) {
                callback.onExpired();
            }
        }, options.getStrategy().getTtlSeconds() * 1000L);
        status.onResult(Status.RESULT_SUCCESS);
    }

    public void zza(zzcg request) {
        boolean kept = subscriptions.remove(key(request.listener, request.intent)) != null;
        request.status.onResult(kept ? Status.RESULT_SUCCESS : new Status(ERROR, "Not subscribed"));
    }

    public void zza(zzh request) {
        if (request.listener == null && request.intent == null) {
            publications.clear();
            subscriptions.clear();
        } else {
            subscriptions.remove(key(request.listener, request.intent));
        }
        request.status.onResult(Status.RESULT_SUCCESS);
    }

    private static Object key(ListenerHolder<?> listener, PendingIntent intent) {
        return listener != null ? listener.getListenerKey() : intent;
    }
}
