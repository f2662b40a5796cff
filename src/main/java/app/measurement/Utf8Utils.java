/*
 * UTF-8 helpers. encodedLength counts the bytes a CharSequence needs, and encodeUtf8 writes them
 * into a slice of a byte array and returns the position after the last byte, so callers can
 * subtract offset to get the count. Both methods take an ASCII fast path first and throw
 * UnpairedSurrogateException for lone surrogates. partialIsValidUtf8 packs the unfinished tail of
 * a multi-byte sequence into an int, and isValidUtf8 hands full checks to Utf8Processor.
 */
package app.measurement;

public final class Utf8Utils {

    public static final Utf8Processor processor;

    static {
        if (UnsafeAccess.ARRAY_ACCESS_SUPPORTED && UnsafeAccess.BUFFER_ACCESS_SUPPORTED) {
            // read only to make sure the platform check has run
            int platformLoaded = MemoryClassHolder.DEFAULT_FLAGS;
        }
        processor = new Utf8Processor();
    }

    public static int encodedLength(CharSequence sequence) {
        int length = sequence.length();
        int index = 0;
        // Each char in the ASCII prefix costs one byte, which is already counted because
        // utf8Length starts at length.
        while (index < length && sequence.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char c = sequence.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 only when c > 127; for example, 'é' (233) adds one extra
                // byte, for two in total.
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                // Once a char of 2048 or above appears, this inner loop handles the rest of the
                // string, and the outer loop then ends on index >= length.
                int sequenceLength = sequence.length();
                int extra = 0;
                while (index < sequenceLength) {
                    char current = sequence.charAt(index);
                    if (current < 2048) {
                        extra += (127 - current) >>> 31;
                    } else {
                        // Chars of 2048 or above take three bytes, so two extra; a valid surrogate
                        // pair adds 2 here and skips its second char, giving 2 + 2 = 4 bytes for
                        // two chars.
                        extra += 2;
                        if (Character.MIN_SURROGATE <= current && current <= Character.MAX_SURROGATE) {
                            // For a lone surrogate, codePointAt returns the char itself, which is
                            // below 0x10000, so this finds unpaired surrogates.
                            if (Character.codePointAt(sequence, index) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                throw new UnpairedSurrogateException(index, sequenceLength);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                utf8Length += extra;
            }
        }
        // If the total wrapped past Integer.MAX_VALUE it comes out below length; the message adds
        // 2^32 to show the true count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length) {
        int charCount = sequence.length();
        // limit is the exclusive end of the writable slice.
        int limit = length + offset;
        int index;
        // ASCII prefix
        for (index = 0; index < charCount; index++) {
            int target = index + offset;
            if (target >= limit) {
                break;
            }
            char c = sequence.charAt(index);
            if (c >= 128) {
                break;
            }
            bytes[target] = (byte) c;
        }
        int position;
        // The whole string was ASCII and fitted, so one byte per char was written.
        if (index == charCount) {
            position = offset + charCount;
        } else {
            position = offset + index;
            for (; index < charCount; index++) {
                char c = sequence.charAt(index);
                int next;
                // ASCII takes one byte when there is room.
                if (c < 128 && position < limit) {
                    next = position + 1;
                    bytes[position] = (byte) c;
                } else {
                    // Two bytes for chars below 0x800; for example, 'é' (0xE9) gives 0xC3 0xA9,
                    // since the low byte of (3 | 960) is 0xC3.
                    if (c < 2048 && position <= limit - 2) {
                        int second = position + 1;
                        bytes[position] = (byte) ((c >>> 6) | 960);
                        position = second + 1;
                        bytes[second] = (byte) ((c & 63) | 128);
                        // position has already moved past both bytes, so the shared position =
                        // next step is skipped.
                        continue;
                    }
                    // Reached for any surrogate, or when a three-byte char does not fit.
                    if ((c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) || position > limit - 3) {
                        if (position <= limit - 4) {
                            int lowIndex = index + 1;
                            if (lowIndex != sequence.length()) {
                                char low = sequence.charAt(lowIndex);
                                if (Character.isSurrogatePair(c, low)) {
                                    int codePoint = Character.toCodePoint(c, low);
                                    int second = position + 1;
                                    // Four bytes, 11110xxx and then three 10xxxxxx; for example,
                                    // U+1F600 gives F0 9F 98 80.
                                    bytes[position] = (byte) ((codePoint >>> 18) | 240);
                                    int third = second + 1;
                                    bytes[second] = (byte) (((codePoint >>> 12) & 63) | 128);
                                    int fourth = third + 1;
                                    bytes[third] = (byte) (((codePoint >>> 6) & 63) | 128);
                                    position = fourth + 1;
                                    bytes[fourth] = (byte) ((codePoint & 63) | 128);
                                    // The low surrogate is consumed with its pair.
                                    index = lowIndex;
                                    continue;
                                }
                            }
                            throw new UnpairedSurrogateException(index, charCount);
                        }
                        // Out of room: an unpaired surrogate is still reported before the
                        // out-of-space error.
                        if (c >= Character.MIN_SURROGATE && c <= Character.MAX_SURROGATE) {
                            int lowIndex = index + 1;
                            if (lowIndex == sequence.length() || !Character.isSurrogatePair(c, sequence.charAt(lowIndex))) {
                                throw new UnpairedSurrogateException(index, charCount);
                            }
                        }
                        // A valid character that does not fit in the remaining slice.
                        throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ")
                                .append(c).append(" at index ").append(position).toString());
                    }
                    int second = position + 1;
                    // Three bytes, where the low byte of (c >>> 12) | 480 is 1110xxxx; for
                    // example, '€' (U+20AC) gives E2 82 AC.
                    bytes[position] = (byte) ((c >>> 12) | 480);
                    int third = second + 1;
                    bytes[second] = (byte) (((c >>> 6) & 63) | 128);
                    next = third + 1;
                    bytes[third] = (byte) ((c & 63) | 128);
                }
                position = next;
            }
        }
        return position;
    }

    /**
     * index is just past a lead byte at index-1, and at most two bytes may remain before limit;
     * more than two throws AssertionError.
     */
    public static int partialIsValidUtf8(int index, int limit, byte[] bytes) {
        byte first = bytes[index - 1];
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    byte second = bytes[index];
                    byte third = bytes[index + 1];
                    // Lead bytes above 0xF4 (signed -12), or a following byte above 0xBF (signed
                    // -65), give -1; otherwise the bytes are packed with the lead in the low bits,
                    // the second shifted by 8 and the third by 16.
                    if (first <= -12 && second <= -65 && third <= -65) {
                        return (second << 8) ^ (first ^ (third << 16));
                    }
                    return -1;
                }
                throw new AssertionError();
            }
            byte second = bytes[index];
            if (first <= -12 && second <= -65) {
                return first ^ (second << 8);
            }
            return -1;
        }
        if (first <= -12) {
            return first;
        }
        return -1;
    }

    public static boolean isValidUtf8(int index, int limit, byte[] bytes) {
        processor.getClass();
        return Utf8Processor.isValidUtf8(index, limit, bytes);
    }
}
