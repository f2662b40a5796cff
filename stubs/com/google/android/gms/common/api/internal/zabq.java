// Stand-in for the services library's package-update task: run when a package update is seen.
package com.google.android.gms.common.api.internal;

public abstract class zabq {
    public abstract void zaa();
}
