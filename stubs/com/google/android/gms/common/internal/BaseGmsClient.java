// Stand-in for the services library's BaseGmsClient: only its sign-out callback type.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public interface SignOutCallbacks {
        void onSignOutComplete();
    }
}
