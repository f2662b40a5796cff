/*
 * Disconnects manager.b and gives a reason built from the client's runtime class name. For
 * example, a client of class a.B gets "a.B disconnecting because it was signed out.".
 */
package app.client;

import com.google.android.gms.common.api.Api;

public final class SignOutDisconnectRunnable implements Runnable {
    public final SignOutCallbackAdapter callbacks;

    @Override
    public final void run() {
        Api.Client client = this.callbacks.manager.b;
        client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }

    public SignOutDisconnectRunnable(SignOutCallbackAdapter adapter) {
        this.callbacks = adapter;
    }
}
