// Stand-in for the services library's ObjectWrapper: carries an object across a remote call.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    private final Object wrapped;

    private ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper.wrapped;
    }
}
