// Stand-in for the maps library's TileOverlayOptions: keeps the remote tile provider of the overlay.
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzaf;

public final class TileOverlayOptions {
    public final zzaf a;

    public TileOverlayOptions(zzaf a) {
        this.a = a;
    }
}
