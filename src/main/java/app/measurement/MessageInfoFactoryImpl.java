/*
 * Supplies MessageInfo only for subclasses of zzhr, by calling zzl(3, null, null) on the instance
 * that zzhr.d returns for the class. Other types are rejected with IllegalArgumentException. Any
 * failure during the lookup is rethrown as a RuntimeException that names the class.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhr;

public final class MessageInfoFactoryImpl implements MessageInfoFactory {
    public static final MessageInfoFactoryImpl INSTANCE = new MessageInfoFactoryImpl();

    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        if (!zzhr.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
        }
        try {
            return (MessageInfo) zzhr.d(messageType.asSubclass(zzhr.class)).zzl(3, null, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return zzhr.class.isAssignableFrom(messageType);
    }
}
