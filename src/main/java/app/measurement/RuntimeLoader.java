package app.measurement;

/**
 * The extension schemas of the two runtimes; only the lite runtime is present, so the full
 * runtime's is null.
 */
public final class RuntimeLoader {
    public static final LiteExtensionSchema LITE_SCHEMA = new LiteExtensionSchema();

    /**
     * Null because no full runtime is present; never dereference it.
     */
    public static final ExtensionSchema EXTENSION_SCHEMA = null;
}
