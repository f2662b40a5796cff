package app.measurement;

/**
 * Makes the schema of a message class from its MessageInfo.
 */
public final class MessageSchemaFactory {
    /**
     * Every field is kept as an unknown field, so the list and map field schemas are not needed.
     */
    public static <T> MessageSchema<T> create(MessageInfo messageInfo, ListFieldSchema listFieldSchema, UnknownFieldSchema unknownFieldSchema,
            ExtensionSchema extensionSchema, MapFieldUtil mapFieldSchema) {
        // The list and map schemas and the syntax are ignored; only the default instance and
        // unknown field schema reach the schema.
        return new GeneratedMessageSchema<>(unknownFieldSchema, extensionSchema, messageInfo.getDefaultInstance());
    }
}
