/*
 * Base for queued work. StateManagerHandler runs execute only while manager is still its current
 * state.
 */
package app.client;

import com.google.android.gms.common.api.internal.zaba;

public abstract class ClientStateTask {
    public final zaba manager;

    public ClientStateTask(zaba manager) {
        this.manager = manager;
    }

    public abstract void execute();
}
