package app.measurement;

import com.google.android.gms.internal.measurement.zziw;

/**
 * Extensions of lite messages. No lite message here holds an extension set: extension fields are
 * read and kept with the unknown fields, so there is none to get or reset.
 */
public final class LiteExtensionSchema extends ExtensionSchema {
    @Override
    public final boolean hasExtensions(zziw message) {
        return false;
    }

    @Override
    public final ExtensionFieldSet getExtensions(Object message) {
        // Never needed while hasExtensions always returns false.
        throw new UnsupportedOperationException();
    }

    /**
     * Nothing is held, so there is nothing to reset.
     */
    @Override
    public final void resetExtensions(Object message) {
    }
}
