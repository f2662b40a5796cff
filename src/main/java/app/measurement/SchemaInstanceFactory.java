package app.measurement;

/**
 * Makes new message instances for a runtime's schemas; SchemaLoader makes the lite runtime's.
 */
public class SchemaInstanceFactory {
}
