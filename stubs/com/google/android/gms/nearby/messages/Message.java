// Stand-in for the messages API's Message: the bytes a device publishes; two messages with the
// same bytes are the same message.
package com.google.android.gms.nearby.messages;

import java.util.Arrays;

public final class Message {
    private final byte[] content;

    /**
     * This constructor checks nothing. The library's Message rejects null content and content
     * longer than MAX_CONTENT_SIZE_BYTES.
     */
    public Message(byte[] content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Message && Arrays.equals(((Message) o).content, content);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(content);
    }
}
