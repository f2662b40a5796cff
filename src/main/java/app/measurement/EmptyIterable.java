/*
 * Every iterator it returns is the one shared EmptyIterators.ITERATOR instance.
 */
package app.measurement;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.ITERATOR;
    }
}
