/*
 * Helpers for zziq map fields; mergeMaps folds the second map into the first and returns the map
 * that received the entries, so callers must keep the returned reference.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzip;
import com.google.android.gms.internal.measurement.zziq;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldUtil {
    public static final void checkMapEntries(Object mapField, Object mapMetadata) {
        zziq map = (zziq) mapField;
        zzip metadata = (zzip) mapMetadata;
        if (!map.isEmpty()) {
            Iterator iterator = map.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    public static final zziq mergeMaps(Object mapField, Object otherField) {
        zziq map = (zziq) mapField;
        zziq other = (zziq) otherField;
        if (!other.isEmpty()) {
            // When zze() is false the entries go into whatever zzc() returns, and that object, not
            // the argument, is returned.
            if (!map.zze()) {
                map = map.zzc();
            }
            map.zzb(other);
        }
        return map;
    }
}
