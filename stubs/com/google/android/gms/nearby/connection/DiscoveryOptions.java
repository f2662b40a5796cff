// Stand-in for the connections library's discovery options; the project reads none of them.
package com.google.android.gms.nearby.connection;

public final class DiscoveryOptions {
}
