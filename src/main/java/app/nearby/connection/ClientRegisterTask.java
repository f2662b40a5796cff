package app.nearby.connection;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Base of StartAdvertisingTask, which hands a listener holder to the client.
 */
public abstract class ClientRegisterTask extends ClientTask {
    /**
     * Adds nothing to ClientTask.
     */
    public ClientRegisterTask(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
