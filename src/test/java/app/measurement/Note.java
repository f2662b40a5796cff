/*
 * Test message extending zzhr: zzl answers request 3 with a MessageInfo giving syntax 1, no
 * message-set wire format and this Note as the default instance, and returns null for any other
 * request. schema() looks its schema up in the shared registry, and bytes() turns int literals
 * into a byte array.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhr;
import com.google.android.gms.internal.measurement.zziw;

/** A message class as generated code would write one: it answers the runtime's request 3. */
public final class Note extends zzhr {
    @Override
    public Object zzl(int request, Object first, Object second) {
        // Each call with request 3 builds a new MessageInfo; its default instance is the Note that
        // zzl was called on.
        return request != 3 ? null : new MessageInfo() {
            public boolean isMessageSetWireFormat() { return false; }
            public zziw getDefaultInstance() { return Note.this; }
            public int getSyntax() { return 1; }
        };
    }

    static MessageSchema<Note> schema() {
        return MessageSchemaRegistry.INSTANCE.schemaFor(Note.class);
    }

    /**
     * Each int is cast to byte, keeping only its low eight bits, so 255 becomes -1 and 256 becomes
     * 0.
     */
    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }
}
