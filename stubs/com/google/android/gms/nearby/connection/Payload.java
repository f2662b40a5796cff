// Stand-in for the connections library's Payload: bytes with an id of their own.
package com.google.android.gms.nearby.connection;

import java.util.concurrent.atomic.AtomicLong;

public final class Payload {
    private static final AtomicLong nextId = new AtomicLong(1);

    private final long id;
    private final byte[] bytes;

    private Payload(long id, byte[] bytes) {
        this.id = id;
        this.bytes = bytes;
    }

    public static Payload fromBytes(byte[] bytes) {
        return new Payload(nextId.getAndIncrement(), bytes);
    }

    public long getId() {
        return id;
    }

    public byte[] asBytes() {
        return bytes;
    }
}
