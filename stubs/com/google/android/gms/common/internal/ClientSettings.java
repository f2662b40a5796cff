// Stand-in for the services library's ClientSettings: the settings a client is built with; the
// project's clients read none of them.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
