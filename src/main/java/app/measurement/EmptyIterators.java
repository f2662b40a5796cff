package app.measurement;

/**
 * Holds shared instances of the empty iterator and empty iterable.
 */
public final class EmptyIterators {
    /**
     * Single shared instances, so callers need not allocate their own.
     */
    public static final EmptyIterator ITERATOR = new EmptyIterator();
    public static final EmptyIterable ITERABLE = new EmptyIterable();
}
