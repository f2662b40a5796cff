package app.measurement;

import com.google.android.gms.internal.measurement.zzhh;

/**
 * The extension fields of one message, keyed by their descriptors of type T.
 */
public final class ExtensionFieldSet<T extends zzhh<T>> {
}
