// Stand-in for the message runtime's message type.
package com.google.android.gms.internal.measurement;

public interface zziw {
}
