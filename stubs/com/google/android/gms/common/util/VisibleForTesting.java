// Stand-in for the services library's marker of members made visible for tests.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
