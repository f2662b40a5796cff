// Stand-in for the sign-in library's Storage: the signed-in account kept in SharedPreferences.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class Storage {
    public static final String PREFERENCES_NAME = "app.client.signin";
    private static Storage instance;

    private final SharedPreferences preferences;

    private Storage(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized Storage getInstance(Context context) {
        if (instance == null) {
            instance = new Storage(context.getApplicationContext());
        }
        return instance;
    }

    /** Clears the stored sign-in. */
    public void zac() {
        preferences.edit().clear().commit();
    }
}
