// Stand-in for the outlined string concatenation the build tools split out of the callers.
package android.support.v4.media;

public final class h_2 {
    private h_2() {
    }

    /**
     * first + firstValue + second + secondValue, built in a StringBuilder presized to capacity.
     */
    public static String a(int capacity, String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second)
                .append(secondValue).toString();
    }
}
