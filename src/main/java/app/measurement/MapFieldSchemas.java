package app.measurement;

/**
 * The map field schemas of the two runtimes: the lite runtime's is MapFieldUtil; no full runtime
 * is present.
 */
public final class MapFieldSchemas {
    public static final MapFieldUtil LITE = new MapFieldUtil();

    /**
     * Null because no full runtime is present; never dereference it.
     */
    public static final MapFieldUtil FULL = null;
}
