// Stand-in for the services library's Releasable: a result that holds resources until released.
package com.google.android.gms.common.api;

public interface Releasable {
    void release();
}
