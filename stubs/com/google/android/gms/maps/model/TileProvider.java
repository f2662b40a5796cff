// Stand-in for the maps library's TileProvider: the tile at a position and zoom.
package com.google.android.gms.maps.model;

public interface TileProvider {
    Tile getTile(int x, int y, int zoom);
}
