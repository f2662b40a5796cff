/*
 * Reports a lone UTF-16 surrogate, giving its index and the sequence length in the message.
 */
package app.measurement;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
