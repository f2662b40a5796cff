package app.measurement;

/**
 * Finds the MessageInfo of the message classes it supports.
 */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> messageType);

    /**
     * Pairs with isSupported for the same messageType.
     */
    MessageInfo messageInfoFor(Class<?> messageType);
}
