/*
 * Builds the two-entry composite factory that message lookups go through, trying the built-in
 * factory before an optional descriptor-based one.
 */
package app.measurement;

import java.lang.reflect.Method;

public final class MessageFactoryRegistry {
    public final CompositeMessageInfoFactory factory;

    public static final NullMessageInfoFactory EMPTY_FACTORY = new NullMessageInfoFactory();

    public MessageFactoryRegistry() {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = MessageInfoFactoryImpl.INSTANCE;
        MessageInfoFactory messageInfoFac;
        // Any failure to find, call or cast the reflective factory falls back to EMPTY_FACTORY,
        // which declines every class.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = clazz.getDeclaredMethod("getInstance");
            messageInfoFac = (MessageInfoFactory) method.invoke(null);
        } catch (Exception e) {
            messageInfoFac = EMPTY_FACTORY;
        }
        factories[1] = messageInfoFac;
        factory = new CompositeMessageInfoFactory(factories);
    }
}
