/*
 * Completes the dialog route from ResolveErrorRunnable. It clears the manager's zab, calls zae,
 * and then closes the dialog. The isShowing check skips dismiss for a dialog that is already
 * closed.
 */
package app.client;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zap;

public final class DialogDismissTask extends zabq {
    public final Dialog dialog;
    public final ResolveErrorRunnable outer;

    @Override
    public final void zaa() {
        zap manager = this.outer.manager;
        manager.zab.set(null);
        manager.zae();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public DialogDismissTask(ResolveErrorRunnable runnable, Dialog dialog) {
        this.outer = runnable;
        this.dialog = dialog;
    }
}
