// Stand-in for the message runtime's base of generated lite messages: each message keeps the
// fields it does not know in zzc and answers the runtime's questions through zzl.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ConcurrentHashMap;

public abstract class zzhr extends zzgc {
    private static final ConcurrentHashMap<Class<?>, zzhr> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public zzjw zzc = zzjw.zza();

    /**
     * The default instance of a message class, made once through its no-argument constructor.
     */
    public static <T extends zzhr> T d(Class<T> messageClass) throws ReflectiveOperationException {
        zzhr instance = DEFAULT_INSTANCES.get(messageClass);
        if (instance == null) {
            instance = messageClass.getDeclaredConstructor().newInstance();
            zzhr existing = DEFAULT_INSTANCES.putIfAbsent(messageClass, instance);
            if (existing != null) {
                instance = existing;
            }
        }
        return messageClass.cast(instance);
    }

    /**
     * The generated code's answer to a runtime request; request 3 asks for the message info.
     */
    public abstract Object zzl(int request, Object first, Object second);
}
