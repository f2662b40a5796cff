// Stand-in for the outlined arithmetic and string helpers the build tools split out of the callers.
package androidx.fragment.app;

public final class a_2 {
    private a_2() {
    }

    /**
     * value * multiplier / divisor + addend: a list's next capacity, as in a(size, 3, 2, 1).
     */
    public static int a(int value, int multiplier, int divisor, int addend) {
        return ((value * multiplier) / divisor) + addend;
    }

    /**
     * A builder presized to capacity that already holds text.
     */
    public static StringBuilder b(int capacity, String text) {
        return new StringBuilder(capacity).append(text);
    }
}
