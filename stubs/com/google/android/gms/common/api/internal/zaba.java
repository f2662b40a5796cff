// Stand-in for the services library's client state: one state of a state manager; tasks are
// bound to the state they were made for.
package com.google.android.gms.common.api.internal;

public class zaba {
}
