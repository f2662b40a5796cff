/*
 * Abstract access to a message's extension fields: testing whether a message has any, fetching its
 * ExtensionFieldSet, and resetting them.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhh;
import com.google.android.gms.internal.measurement.zziw;

public abstract class ExtensionSchema<T extends zzhh<T>> {

    public abstract boolean hasExtensions(zziw message);

    public abstract ExtensionFieldSet<T> getExtensions(Object message);

    public abstract void resetExtensions(Object message);
}
