// Stand-in for the messages API's publish callback: told when a publication expires.
package com.google.android.gms.nearby.messages;

public abstract class PublishCallback {
    public void onExpired() {
    }
}
