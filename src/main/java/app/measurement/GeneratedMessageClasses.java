package app.measurement;

/**
 * The message base class and unknown field schemas of the two runtimes; only the lite runtime is
 * present, so the full runtime's values are null.
 */
public final class GeneratedMessageClasses {
    public static final Class<?> GENERATED_MESSAGE_CLASS = null;

    /**
     * The only non-null schema here; the three null fields must never be dereferenced.
     */
    public static final LiteUnknownFieldSchema COMPATIBLE_UNKNOWN_FIELD_SCHEMA = new LiteUnknownFieldSchema();

    public static final UnknownFieldSchema UNKNOWN_FIELD_SCHEMA = null;

    public static final UnknownFieldSchema FULL_SCHEMA = null;
}
