/*
 * Checks AdCallbackAdapter under Robolectric in three roles: passing a loaded interscroller ad or
 * a load failure to a zzbzc remote, failing a zzcjr result when no JavaScript engine can be had,
 * and fetching tiles through a TileOverlayOptions. Each test builds its own remote, calls one
 * adapter method and then reads the fields the remote recorded. FailingRemote and an anonymous
 * zzaf throw RemoteException from their calls, so these tests show that such an exception does not
 * reach the adapter's caller.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.internal.ads.zzbvn;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzbzc;
import com.google.android.gms.internal.ads.zzcjr;
import com.google.android.gms.internal.maps.zzaf;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.media.parser.InterscrollerAdCallback;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackAdapterTest {
    /**
     * One ad instance is shared by the tests, so assertSame can prove that the very object given
     * to onSuccess reached the remote.
     */
    private final MediationInterscrollerAd ad = new MediationInterscrollerAd() { };

    /**
     * Remote whose zzf and zzh both throw RemoteException, for checking that the adapter carries
     * on when the remote call fails.
     */
    private static final class FailingRemote extends zzbzc {
        @Override
        public void zzf(AdError error) throws RemoteException {
            throw new RemoteException("gone");
        }

        @Override
        public void zzh(zzbyh ad) throws RemoteException {
            throw new RemoteException("gone");
        }
    }

    @Test
    public void loadedAdIsSentAndGetsACallback() {
        zzbzc remote = new zzbzc();
        zzbxn adapter = new zzbxn();
        // onSuccess returns a plain Object; the cast below shows that it is an
        // InterscrollerAdCallback holding the zzbxn given to the constructor.
        Object callback = new AdCallbackAdapter(remote, adapter).onSuccess(this.ad);
        // The remote keeps a wrapper in its ad field, and that wrapper's ad must be this exact
        // instance.
        assertSame(this.ad, remote.ad.ad);
        assertSame(adapter, ((InterscrollerAdCallback) callback).adapter);
    }

    @Test
    public void nullAdIsReportedAsLoadError() {
        zzbzc remote = new zzbzc();
        // A null ad yields a null callback, sends the fixed message to the remote and records no
        // ad.
        assertNull(new AdCallbackAdapter(remote, new zzbxn()).onSuccess(null));
        assertEquals("Adapter returned null.", remote.message);
        assertNull(remote.ad);
    }

    @Test
    public void failureByMessageOrError() {
        zzbzc remote = new zzbzc();
        // A bare message becomes an AdError with code 0 and domain "undefined"; an AdError passed
        // in is forwarded as the same object.
        new AdCallbackAdapter(remote, null).onFailure("no fill");
        assertEquals(0, remote.error.code);
        assertEquals("no fill", remote.error.message);
        assertEquals("undefined", remote.error.domain);
        AdError error = new AdError(3, "timeout", "ads");
        new AdCallbackAdapter(remote, null).onFailure(error);
        assertSame(error, remote.error);
    }

    @Test
    public void failingRemoteIsOnlyLogged() {
        // onFailure must return normally, and onSuccess must still return a callback, even though
        // every call on this remote throws.
        AdCallbackAdapter adapter = new AdCallbackAdapter(new FailingRemote(), new zzbxn());
        adapter.onFailure("no fill");
        assertTrue(adapter.onSuccess(this.ad) instanceof InterscrollerAdCallback);
    }

    @Test
    public void scriptEngineFailureFailsTheResultAndReleasesTheEngine() {
        zzcjr result = new zzcjr();
        zzbvn engine = new zzbvn();
        // The result fails with the fixed engine message, and the engine is marked released.
        new AdCallbackAdapter(result, engine).zza();
        assertEquals("Unable to obtain a JavascriptEngine.", result.failure.getMessage());
        assertTrue(engine.released);
    }

    @Test
    public void tileComesFromTheRemoteAndIsNullWhenItFails() {
        // The provider builds a tile from its arguments and stores zoom as its single data byte,
        // so getTile(256, 128, 7) gives width 256, height 128 and data[0] 7, showing x, y and zoom
        // went through in order.
        zzaf remote = new zzaf((x, y, zoom) -> new Tile(x, y, new byte[] {(byte) zoom}));
        Tile tile = new AdCallbackAdapter(new TileOverlayOptions(remote)).getTile(256, 128, 7);
        assertEquals(256, tile.width);
        assertEquals(128, tile.height);
        assertEquals(7, tile.data[0]);
        zzaf failing = new zzaf(null) {
            @Override
            public Tile getTile(int x, int y, int zoom) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        // When the remote throws, getTile returns null instead of passing the exception on.
        assertNull(new AdCallbackAdapter(new TileOverlayOptions(failing)).getTile(1, 2, 3));
    }
}
