// Stand-in for the messages API's subscribe callback: told when a subscription expires.
package com.google.android.gms.nearby.messages;

public abstract class SubscribeCallback {
    public void onExpired() {
    }
}
