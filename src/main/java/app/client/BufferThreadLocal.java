package app.client;

import java.nio.ByteBuffer;

/**
 * Each thread gets its own value, created on its first get(); the no-argument constructor selects
 * type 0.
 */
public final class BufferThreadLocal extends ThreadLocal {
    public final int type;

    public BufferThreadLocal() {
        super();
        this.type = 0;
    }

    // Type 0 starts each thread with a false flag, otherwise with a 32-byte buffer
    @Override
    public final Object initialValue() {
        switch (type) {
            case 0:
                return Boolean.FALSE;
            default:
                return ByteBuffer.allocate(32);
        }
    }

    public BufferThreadLocal(int i) {
        super();
        this.type = 1;
    }
}
