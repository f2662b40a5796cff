package app.measurement;

import java.io.IOException;

/**
 * A schema that can also read a message written as a group.
 */
public interface MessageSchema<T> extends Schema<T> {
    /**
     * Reads fields up to the end-group tag that matches tag and returns the position after it.
     */
    int parseGroup(T message, byte[] data, int pos, int limit, int tag, DecodeState state) throws IOException;
}
