// Stand-in for the nearby library's entry point: the messages API, whose client the project's
// NearbyMessagesClientBuilder builds.
package com.google.android.gms.nearby;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.nearby.messages.MessagesOptions;
import com.google.android.gms.nearby.messages.internal.zzah;

import nearby.messages.ops.NearbyMessagesClientBuilder;

public final class Nearby {
    @SuppressWarnings("unchecked")
    public static final Api<MessagesOptions> MESSAGES_API = new Api<MessagesOptions>("Nearby.MESSAGES_API",
            new NearbyMessagesClientBuilder(), new Api.ClientKey<zzah>());

    private Nearby() {
    }
}
