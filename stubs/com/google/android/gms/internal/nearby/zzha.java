// Stand-in for the nearby library's notifier base: a ListenerHolder notifier with nothing to do
// when its listener is gone.
package com.google.android.gms.internal.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;

public abstract class zzha<L> implements ListenerHolder.Notifier<L> {
    @Override
    public void onNotifyListenerFailed() {
    }
}
