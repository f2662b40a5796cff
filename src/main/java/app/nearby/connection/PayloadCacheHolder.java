/*
 * Serves three callers with two untyped fields. execute sends a Payload to a list of endpoint ids.
 * zza_3 returns a cache-directory File, creating it lazily. zzb passes a String and a zzbrt to a
 * zzcop. Each method casts the fields to its own types, so only the method that matches how the
 * instance was filled can run without a ClassCastException.
 */
package app.nearby.connection;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzahn;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzcop;
import com.google.android.gms.internal.ads.zzfwm;
import com.google.android.gms.internal.nearby.zzx;
import com.google.android.gms.nearby.connection.Payload;

import nearby.messages.ops.TaskResultHolder;

import java.io.File;
import java.util.List;

// Shared by several callbacks; what the two fields hold depends on the constructor used.
public final class PayloadCacheHolder implements ClientOperation, zzahn, zzfwm {
    /**
     * Not final, because zza_3 replaces a null value with the File it creates.
     */
    public Object first;
    public final Object second;

    public PayloadCacheHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * first starts as null, so the first zza_3 call builds the File.
     */
    public PayloadCacheHolder(Context context) {
        this.second = context;
        this.first = null;
    }

    @Override // app.nearby.connection.ClientOperation
    public void execute(zzx client, TaskResultHolder taskResultCallback) throws RemoteException {
        List endpointIds = (List) this.first;
        Payload payload = (Payload) this.second;
        // The list must hold only Strings, or toArray into a String array throws
        // ArrayStoreException. false is passed here where the byte-sending tasks pass true.
        client.zza(taskResultCallback, (String[]) endpointIds.toArray(new String[0]), payload, false);
    }

    /**
     * The Throwable is ignored: it is neither logged nor rethrown.
     */
    @Override
    public void zza(Throwable th) {
    }

    @Override
    public File zza_3() {
        // The File is created on the first call and returned unchanged after that. new File only
        // builds a path and does not create the directory on disk.
        if (this.first == null) {
            this.first = new File(((Context) this.second).getCacheDir(), "volley");
        }
        return (File) this.first;
    }

    @Override
    public void zzb(Object obj) {
        ((zzcop) obj).zzaw((String) this.first, (zzbrt) this.second);
    }
}
