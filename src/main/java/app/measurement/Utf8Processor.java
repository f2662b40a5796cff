package app.measurement;

/**
 * Checks UTF-8 byte by byte, by the rules WireDecoder decodes with.
 */
public final class Utf8Processor {
    /**
     * True when bytes[index, limit) is well-formed UTF-8 that ends on a whole character.
     */
    public static boolean isValidUtf8(int index, int limit, byte[] bytes) {
        while (index < limit) {
            byte first = bytes[index++];
            // A byte from 0 to 127 is a whole character.
            if (first >= 0) {
                continue;
            }
            // Leads below -32 (0xE0) take one more byte, below -16 (0xF0) two, others three.
            int following = first < -32 ? 1 : (first < -16 ? 2 : 3);
            if (limit - index < following) {
                // A character cut off by limit leaves an incomplete state, which is never 0.
                return Utf8Utils.partialIsValidUtf8(index, limit, bytes) == 0;
            }
            // Stray continuation leads also take this path and fail the check at 0xC2 below.
            byte second = bytes[index++];
            if (TaskResultSetter.isNotContinuationByte(second)) {
                return false;
            }
            if (following == 1) {
                // 0xC0 and 0xC1 would give overlong forms.
                if (first < -62) {
                    return false;
                }
            } else if (following == 2) {
                // After 0xE0 the second byte must be at least 0xA0 (no overlong form); after 0xED
                // below 0xA0 (no surrogates).
                if ((first == -32 && second < -96) || (first == -19 && second >= -96)
                        || TaskResultSetter.isNotContinuationByte(bytes[index++])) {
                    return false;
                }
            } else if (((second + 112 + (first << 28)) >> 30) != 0
                    || TaskResultSetter.isNotContinuationByte(bytes[index++])
                    || TaskResultSetter.isNotContinuationByte(bytes[index++])) {
                // Rejects leads above 0xF4, 0xF0 with a second byte below 0x90, 0xF4 with one of
                // 0x90 or more.
                return false;
            }
        }
        return true;
    }
}
