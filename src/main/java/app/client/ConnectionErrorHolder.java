/*
 * Pairs a ConnectionResult with an int code. Preconditions.checkNotNull rejects a null result
 * before either field is set.
 */
package app.client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionErrorHolder {
    public final ConnectionResult result;
    public final int errorCode;
    public ConnectionErrorHolder(ConnectionResult result, int errorCode) {
        Preconditions.checkNotNull(result);
        this.result = result;
        this.errorCode = errorCode;
    }
}
