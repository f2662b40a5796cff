package app.measurement;

/**
 * The list field schemas of the two runtimes; only the lite runtime is present.
 */
public final class ListFieldSchemas {
    public static final ListFieldSchema LITE = new ListFieldSchema();

    /**
     * Null because no full runtime is present; never dereference it.
     */
    public static final ListFieldSchema FULL = null;
}
