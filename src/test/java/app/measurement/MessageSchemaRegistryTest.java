/*
 * Checks that MessageSchemaRegistry builds one MessageSchema per message class and caches it per
 * registry instance, using the Note test message, and that it rejects classes that are not
 * messages and null.
 */
package app.measurement;

import static org.junit.Assert.*;

import org.junit.Test;

public class MessageSchemaRegistryTest {
    @Test
    public void buildsOneSchemaPerMessageClass() {
        MessageSchemaRegistry registry = new MessageSchemaRegistry();
        MessageSchema<Note> schema = registry.schemaFor(Note.class);
        // The same registry returns its cached schema, whose newInstance yields a Note; a fresh
        // registry builds a schema of its own.
        assertSame(schema, registry.schemaFor(Note.class));
        assertTrue(schema.newInstance() instanceof Note);
        assertNotSame(schema, new MessageSchemaRegistry().schemaFor(Note.class));
    }

    @Test
    public void refusesClassesThatAreNoMessage() {
        MessageSchemaRegistry registry = new MessageSchemaRegistry();
        // String has no message factory, so schemaFor throws UnsupportedOperationException naming
        // the class; a null class throws NullPointerException.
        assertEquals("No factory is available for message type: java.lang.String",
                assertThrows(UnsupportedOperationException.class, () -> registry.schemaFor(String.class)).getMessage());
        assertThrows(NullPointerException.class, () -> registry.schemaFor(null));
    }
}
