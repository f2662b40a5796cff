package app.measurement;

/**
 * Handles a runtime's repeated fields; handed to MessageSchemaFactory with the other schemas.
 */
public final class ListFieldSchema {
}
