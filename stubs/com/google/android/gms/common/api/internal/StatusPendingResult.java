// Stand-in for the services library's StatusPendingResult: a pending Status.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public class StatusPendingResult extends BasePendingResult<Status> {
}
