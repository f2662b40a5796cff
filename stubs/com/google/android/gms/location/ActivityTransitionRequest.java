// Stand-in for the location library's request for activity transition updates; the project reads
// nothing of it.
package com.google.android.gms.location;

public final class ActivityTransitionRequest {
}
