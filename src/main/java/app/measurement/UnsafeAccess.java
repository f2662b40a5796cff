package app.measurement;

/**
 * Tells whether sun.misc.Unsafe is present and can reach array elements and buffer memory.
 */
public final class UnsafeAccess {
    public static final boolean ARRAY_ACCESS_SUPPORTED;

    public static final boolean BUFFER_ACCESS_SUPPORTED;

    static {
        boolean arrays = false;
        boolean buffers = false;
        // Both flags start false and buffers is set only after arrays, so buffer support implies
        // array support.
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            unsafeClass.getMethod("arrayBaseOffset", Class.class);
            // Array access needs only arrayBaseOffset; buffer access also needs getByte and
            // Buffer's address field.
            arrays = true;
            unsafeClass.getMethod("getByte", long.class);
            java.nio.Buffer.class.getDeclaredField("address");
            buffers = true;
        } catch (Exception e) {
            // no unsafe access on this platform
        }
        ARRAY_ACCESS_SUPPORTED = arrays;
        BUFFER_ACCESS_SUPPORTED = buffers;
    }
}
