// Stand-in for the ads library's ad view: keeps the message handlers registered on it by name.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzcop {
    public final Map<String, zzbrt> handlers = new HashMap<>();

    public void zzaw(String name, zzbrt handler) {
        handlers.put(name, handler);
    }
}
