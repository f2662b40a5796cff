/*
 * Scratch holder that the decode helpers fill with their latest int, long or object result.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhd;

public final class DecodeState {
    public Object value;
    public int intValue = 0;
    public final zzhd reader;
    public long longValue;

    public DecodeState(zzhd reader) {
        // Forces a NullPointerException here when reader is null.
        reader.getClass();
        this.reader = reader;
    }
}
