/*
 * RemoteCall that completes a TaskCompletionSource with the value returned by the client's zza_3
 * call; it holds no state, so one shared instance serves every call. Also holds a static
 * signed-byte test.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzay;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultSetter implements RemoteCall {

    public static final TaskResultSetter INSTANCE = new TaskResultSetter();

    @Override
    public void accept(Object client, Object source) throws RemoteException {
        ((TaskCompletionSource) source).setResult(((zzay) client).zza_3());
    }

    // UTF-8 continuation bytes are -128..-65
    public static boolean isNotContinuationByte(byte b) {
        // ASCII (0..127) and lead bytes (signed -64..-1) return true; for example, 0x80, which is
        // -128, returns false.
        return b > -65;
    }
}
