package app.measurement;

import com.google.android.gms.internal.measurement.zzhy;

/**
 * A primitive list that can copy itself into a larger array.
 */
public interface ProtoList extends zzhy {
    /**
     * A copy holding the same elements with room for capacity of them.
     */
    zzhy zze(int capacity);
}
