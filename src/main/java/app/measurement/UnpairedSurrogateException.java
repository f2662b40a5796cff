package app.measurement;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    /**
     * index is the surrogate's char position; length is the whole sequence length.
     */
    public UnpairedSurrogateException(int index, int length) {
        super(android.support.v4.media.h_2.a(54, "Unpaired surrogate at index ", index, " of ", length));
    }
}
