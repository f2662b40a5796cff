// Stand-in for the services library's base Handler: a Handler on a given looper.
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public class zap extends Handler {
    public zap(Looper looper) {
        super(looper);
    }
}
