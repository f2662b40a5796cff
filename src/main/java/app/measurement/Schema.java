package app.measurement;

import java.io.IOException;

/**
 * Makes, reads, sizes and writes the messages of one class.
 */
public interface Schema<T> {
    T newInstance();

    /**
     * Reads the fields in data[pos, limit) into message.
     */
    void mergeFrom(T message, byte[] data, int pos, int limit, DecodeState state) throws IOException;

    void makeImmutable(T message);

    /**
     * GeneratedMessageSchema counts only the unknown fields, which hold every field.
     */
    int getSerializedSize(T message);

    void writeTo(T message, ProtoWriter writer) throws IOException;
}
