/*
 * Process-wide cache of one MessageSchema per message class. On a cache miss, schemaFor checks
 * that the class is a lite (zzhr) or full generated message and gets its MessageInfo from the
 * factory registry. It then builds a schema whose parts depend on whether the message uses the
 * message-set wire format, whether it is lite, and its syntax value. putIfAbsent publishes the
 * result, so concurrent callers share whichever schema is stored first.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzhr;
import com.google.android.gms.internal.measurement.zziw;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {

    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

    /**
     * Maps message class to MessageSchema; ConcurrentHashMap allows lookups and inserts without
     * outside locking.
     */
    public final ConcurrentHashMap schemas = new ConcurrentHashMap<>();

    public final MessageFactoryRegistry factoryRegistry;

    public MessageSchemaRegistry() {
        this.factoryRegistry = new MessageFactoryRegistry();
    }

    public final <T> MessageSchema<T> schemaFor(Class<T> messageType) {
        // Checked before the map lookup, because ConcurrentHashMap rejects null keys.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        MessageSchema schema = (MessageSchema) this.schemas.get(messageType);
        if (schema == null) {
            MessageFactoryRegistry registry = this.factoryRegistry;
            registry.getClass();
            // Lite classes pass; any other class must extend the full generated message class, and
            // that check is skipped when that class is null.
            if (!zzhr.class.isAssignableFrom(messageType)) {
                Class fullMessageClass = GeneratedMessageClasses.GENERATED_MESSAGE_CLASS;
                if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            // The MessageInfo decides which schema is built below.
            MessageInfo messageInfo = registry.factory.messageInfoFor(messageType);
            // For the message-set wire format, a GeneratedMessageSchema wraps the default instance.
            if (messageInfo.isMessageSetWireFormat()) {
                if (zzhr.class.isAssignableFrom(messageType)) {
                    LiteUnknownFieldSchema unknownFields = GeneratedMessageClasses.COMPATIBLE_UNKNOWN_FIELD_SCHEMA;
                    LiteExtensionSchema extensions = RuntimeLoader.LITE_SCHEMA;
                    zziw defaultInstance = messageInfo.getDefaultInstance();
                    schema = new GeneratedMessageSchema<>(unknownFields, extensions, defaultInstance);
                } else {
                    UnknownFieldSchema unknownFields = GeneratedMessageClasses.UNKNOWN_FIELD_SCHEMA;
                    ExtensionSchema extensions = RuntimeLoader.EXTENSION_SCHEMA;
                    // RuntimeLoader.EXTENSION_SCHEMA can be null, and the full path cannot build a
                    // schema without it.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    zziw defaultInstance = messageInfo.getDefaultInstance();
                    schema = new GeneratedMessageSchema<>(unknownFields, extensions, defaultInstance);
                }
            } else {
                // Otherwise a field-by-field schema is assembled from list, unknown-field,
                // extension and map helpers of the matching lite or full kind.
                boolean isLite = zzhr.class.isAssignableFrom(messageType);
                // each read of SchemaLoader.INITIALIZED makes sure the schema loader has run
                if (isLite) {
                    // Syntax 1 gets an extension schema; any other value passes null instead.
                    if (messageInfo.getSyntax() == 1) {
                        int initialized = SchemaLoader.INITIALIZED;
                        schema = MessageSchemaFactory.create(messageInfo, ListFieldSchemas.LITE, GeneratedMessageClasses.COMPATIBLE_UNKNOWN_FIELD_SCHEMA, RuntimeLoader.LITE_SCHEMA, MapFieldSchemas.LITE);
                    } else {
                        int initialized = SchemaLoader.INITIALIZED;
                        schema = MessageSchemaFactory.create(messageInfo, ListFieldSchemas.LITE, GeneratedMessageClasses.COMPATIBLE_UNKNOWN_FIELD_SCHEMA, null, MapFieldSchemas.LITE);
                    }
                } else if (messageInfo.getSyntax() == 1) {
                    int initialized = SchemaLoader.INITIALIZED;
                    ListFieldSchema listFields = ListFieldSchemas.FULL;
                    UnknownFieldSchema unknownFields = GeneratedMessageClasses.UNKNOWN_FIELD_SCHEMA;
                    ExtensionSchema extensions = RuntimeLoader.EXTENSION_SCHEMA;
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = MessageSchemaFactory.create(messageInfo, listFields, unknownFields, extensions, MapFieldSchemas.FULL);
                } else {
                    int initialized = SchemaLoader.INITIALIZED;
                    // Full classes with any syntax other than 1 use FULL_SCHEMA for unknown fields
                    // and no extension schema.
                    schema = MessageSchemaFactory.create(messageInfo, ListFieldSchemas.FULL, GeneratedMessageClasses.FULL_SCHEMA, null, MapFieldSchemas.FULL);
                }
            }
            // If another thread stored a schema first, that one is returned and this one is
            // dropped, so each class keeps a single schema instance.
            MessageSchema existing = (MessageSchema) this.schemas.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }
}
