/*
 * When sign-out completes, posts a SignOutDisconnectRunnable through manager.m.n, so the
 * disconnect runs there instead of on the calling thread.
 */
package app.client;

import com.google.android.gms.common.api.internal.zabl;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class SignOutCallbackAdapter implements BaseGmsClient.SignOutCallbacks {
    public final zabl manager;

    @Override
    public final void onSignOutComplete() {
        this.manager.m.n.post(new SignOutDisconnectRunnable(this));
    }

    public SignOutCallbackAdapter(zabl manager) {
        this.manager = manager;
    }
}
