package app.measurement;

import com.google.android.gms.internal.measurement.zzhr;

/**
 * Shared instance that looks up message info for zzhr subclasses only.
 */
public final class MessageInfoFactoryImpl implements MessageInfoFactory {
    public static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        if (!zzhr.class.isAssignableFrom(messageType)) {
            String name = messageType.getName();
            // Both branches give the same text; the empty-name branch only differs in building a
            // new String.
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            // Any failure during lookup is rethrown as RuntimeException with the type name and the
            // original cause.
            return (MessageInfo) zzhr.d(messageType.asSubclass(zzhr.class)).zzl(3, null, null);
        } catch (Exception e) {
            String name2 = messageType.getName();
            throw new RuntimeException(name2.length() != 0 ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return zzhr.class.isAssignableFrom(messageType);
    }
}
