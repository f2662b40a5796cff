// Stand-in for the maps remote's tile provider: answers with the tiles of the provider it was given.
package com.google.android.gms.internal.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

public class zzaf {
    private final TileProvider provider;

    public zzaf(TileProvider provider) {
        this.provider = provider;
    }

    public Tile getTile(int x, int y, int zoom) throws RemoteException {
        return this.provider.getTile(x, y, zoom);
    }
}
