/*
 * Serves four unrelated roles, chosen by the constructor used. It can act as a mediation load
 * callback that reports an interscroller ad or a failure to a zzbzc, or as a zzcjt whose zza
 * reports a missing JavascriptEngine. It can also hold a ConcurrentHashMap and a ReferenceQueue,
 * or act as a TileProvider backed by TileOverlayOptions. Each method casts callback and payload to
 * the types its own role expects, so calling a method built for another constructor throws
 * ClassCastException. RemoteExceptions from callback calls go to zzciz.zzh and are not thrown.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.internal.ads.zzbvn;
import com.google.android.gms.internal.ads.zzbvw;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzbzc;
import com.google.android.gms.internal.ads.zzciz;
import com.google.android.gms.internal.ads.zzcjr;
import com.google.android.gms.internal.ads.zzcjt;
import com.google.android.gms.internal.maps.zzaf;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

import app.media.parser.InterscrollerAdCallback;

public final class AdCallbackAdapter implements TileProvider, zzcjt, MediationAdLoadCallback {
    public final Object callback;
    public final Object payload;

    public AdCallbackAdapter(Object callback, Object payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public void onFailure(AdError adError) {
        try {
            ((zzbzc)callback).zzf(adError.zza());
        } catch (RemoteException remoteException) {
            zzciz.zzh("", remoteException);
        }
    }

    @Override
    public Object onSuccess(Object obj) {
        // A null ad is reported to the callback as an error, and the method returns null.
        // Otherwise the ad is wrapped in zzbyh for the callback, and an InterscrollerAdCallback
        // built from payload is returned, even if notifying the callback failed.
        MediationInterscrollerAd mediationInterscrollerAd = (MediationInterscrollerAd)obj;
        InterscrollerAdCallback adCallback = null;
        if (mediationInterscrollerAd == null) {
            zzciz.zzj(
                    "Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((zzbzc)callback).zze("Adapter returned null.");
            } catch (RemoteException remoteException) {
                zzciz.zzh("", remoteException);
            }
        } else {
            try {
                ((zzbzc)callback).zzh(new zzbyh(mediationInterscrollerAd));
            } catch (RemoteException remoteException) {
                zzciz.zzh("", remoteException);
            }
            zzbxn wrapped = (zzbxn)payload;
            adCallback = new InterscrollerAdCallback(wrapped);
        }
        return adCallback;
    }

    @Override
    public void zza() {
        ((zzcjr)callback).zze(new zzbvw("Unable to obtain a JavascriptEngine."));
        ((zzbvn)payload).zzb();
    }

    public AdCallbackAdapter() {
        // Initial capacity 16, load factor 0.75 and concurrency level 10.
        this.callback = new ConcurrentHashMap<Object, Object>(16, 0.75F, 10);
        this.payload = new ReferenceQueue<Object>();
    }

    @Override
    public void onFailure(String string) {
        // Wraps the message in an AdError with code 0 and domain "undefined", then takes the
        // AdError path.
        this.onFailure(new AdError(0, string, "undefined"));
    }

    public AdCallbackAdapter(TileOverlayOptions tileOverlayOptions) {
        this.payload = tileOverlayOptions;
        // callback takes the options' a field, which getTile later casts to zzaf.
        this.callback = tileOverlayOptions.a;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        try {
            return ((zzaf)this.callback).getTile(x, y, zoom);
        } catch (RemoteException remoteException) {
            // A failed remote call yields null instead of a tile.
            return null;
        }
    }
}
