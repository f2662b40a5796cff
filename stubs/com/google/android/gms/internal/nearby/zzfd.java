// Stand-in for a discovery event of the connections service that the project's listeners drop;
// nothing of it is read.
package com.google.android.gms.internal.nearby;

public final class zzfd {
}
