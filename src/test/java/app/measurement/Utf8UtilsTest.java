/*
 * Checks Utf8Utils length counting, encoding into a slice and validation against the JDK's UTF-8
 * encoder, plus the messages of UnpairedSurrogateException.
 */
package app.measurement;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class Utf8UtilsTest {
    @Test
    public void encodesAndChecksUtf8() {
        String text = "aé€\uD83D\uDE00";
        byte[] expected = text.getBytes(StandardCharsets.UTF_8);
        // 1 + 2 + 3 + 4 bytes for the one-, two-, three- and four-byte characters.
        assertEquals(10, Utf8Utils.encodedLength(text));
        byte[] bytes = new byte[12];
        // Writing starts at offset 1 and returns the end offset, 1 + 10 = 11.
        assertEquals(11, Utf8Utils.encodeUtf8(text, bytes, 1, 11));
        assertArrayEquals(expected, java.util.Arrays.copyOfRange(bytes, 1, 11));
        // isValidUtf8 takes start, end, then the array.
        assertTrue(Utf8Utils.isValidUtf8(1, 11, bytes));
        // cut inside the last character
        assertFalse(Utf8Utils.isValidUtf8(1, 10, bytes));
        // overlong form, encoded surrogate, lone continuation byte
        assertFalse(Utf8Utils.isValidUtf8(0, 2, Note.bytes(0xC0, 0x80)));
        assertFalse(Utf8Utils.isValidUtf8(0, 3, Note.bytes(0xED, 0xA0, 0x80)));
        assertFalse(Utf8Utils.isValidUtf8(0, 1, Note.bytes(0x80)));
        // The three-byte character cannot fit in two bytes.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Utf8Utils.encodeUtf8("€", new byte[2], 0, 2));
    }

    @Test
    public void unpairedSurrogatesAreRejectedWithTheirIndex() {
        // The index counts chars: a lone low surrogate at 1, a high surrogate at the very end, and
        // a high surrogate followed by a plain char.
        assertEquals("Unpaired surrogate at index 1 of 3",
                assertThrows(UnpairedSurrogateException.class, () -> Utf8Utils.encodedLength("a\uDE00b")).getMessage());
        assertEquals("Unpaired surrogate at index 2 of 3",
                assertThrows(UnpairedSurrogateException.class, () -> Utf8Utils.encodeUtf8("ab\uD83D", new byte[8], 0, 8)).getMessage());
        assertEquals("Unpaired surrogate at index 1 of 3",
                assertThrows(UnpairedSurrogateException.class, () -> Utf8Utils.encodeUtf8("a\uD83Db", new byte[8], 0, 8)).getMessage());
    }
}
