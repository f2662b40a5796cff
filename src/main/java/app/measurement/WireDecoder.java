/*
 * Decodes protocol buffer wire data directly from byte arrays. Each reader starts at a given
 * position, leaves its decoded int, long or object in the shared DecodeState and returns the
 * position just past what it consumed, so calls chain. The state is reused, so callers must read
 * intValue or value before the next call overwrites it; nested messages and groups go to a Schema.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzgr;
import com.google.android.gms.internal.measurement.zzhy;
import com.google.android.gms.internal.measurement.zzhz;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzjw;

import java.io.IOException;
import java.util.List;

public final class WireDecoder {

    public static int readVarint32(byte[] data, int pos, DecodeState state) {
        // A non-negative byte has its continuation bit clear and is the whole value, so 0x05
        // yields 5.
        int newPosition = pos + 1;
        int result = data[pos];
        if (result < 0) {
            return readVarint32Slow(result, data, newPosition, state);
        }

        state.intValue = result;
        return newPosition;
    }

    public static int readVarint32Slow(int result, byte[] data, int position, DecodeState state) {
        // Each byte after the first adds seven bits at shifts 7, 14, 21 and 28; bytes 0xAC 0x02
        // give 44 | 2 << 7 = 300.
        result &= 127;
        int newPosition = position + 1;
        position = data[position];
        if (position >= 0) {
            result |= position << 7;
            state.intValue = result;
            return newPosition;
        }
        int partial = result | ((position & 127) << 7);
        position = newPosition + 1;
        byte value = data[newPosition];
        result = partial;
        newPosition = position;
        if (value >= 0) {
           result = partial | (value << 14);
           state.intValue = result;
           return newPosition;
        } else {
           result = partial | ((value & 127) << 14);
           position = newPosition + 1;
           value = data[newPosition];
           partial = result;
           newPosition = position;
        }
        if (value >= 0) {
           result = partial | (value << 21);
           state.intValue = result;
           return newPosition;
        } else {
           partial |= (value & 127) << 21;
           int next = newPosition + 1;
           value = data[newPosition];
           newPosition = next;
           result = partial;
        }
        if (value >= 0) {
           // At shift 28 only the fifth byte's low four bits fit in the int.
           state.intValue = result | value << 28;
           return newPosition;
        } else {
           byte value2;
           result |= (value & 127) << 28;
           position = newPosition;
           // Bytes after the fifth, as in a ten-byte negative number, are skipped up to the first
           // with its continuation bit clear; their bits are dropped.
           while (true) {
           newPosition = position + 1;
           value2 = data[position];
           if (value2 >= 0) {
            break;
           }

           position = newPosition; 
           }

           state.intValue = result;

           return newPosition;
        }
    }

    public static int readVarint64(byte[] data, int pos, DecodeState state) {
        int newPosition = pos + 1;
        long value = data[pos];
        if (value >= 0) {
            state.longValue = value;
            return newPosition;
        }

        pos = newPosition + 1;
        byte value2 = data[newPosition];
        // Bytes 0x80 0x80 0x01 give 0 from the first two, then the loop adds 1 << 14 = 16384 and
        // returns pos past all three.
        long result = (value & 127L) | (((long) (value2 & 127)) << 7);
        byte value3 = value2;
        int shift = 7;
        while (value3 < 0) {
            value3 = data[pos];
            shift += 7;
            result |= (((long) (value3 & 127)) << shift);
            pos++;
        }

        state.longValue = result;
        return pos;
    }

    public static int readString(byte[] data, int pos, DecodeState state) throws zzib {
        pos = readVarint32(data, pos, state);
        int length = state.intValue;

        if (length < 0) {
            throw zzib.b();
        }
        if (length == 0) {
            state.value = "";
            return pos;
        }

        // Decodes through the zzhz.a charset, without the byte checks that readStringRequireUtf8
        // makes.
        state.value = new String(data, pos, length, zzhz.a);
        return pos + length;
    }

    public static int readStringRequireUtf8(byte[] data, int pos, DecodeState state) throws zzib {
        pos = readVarint32(data, pos, state);
        int length = state.intValue;

        if (length < 0) {
            throw zzib.b();
        }
        if (length == 0) {
            state.value = "";
            return pos;
        }

        int bufferLength = data.length;
        // ORing pos, length and the bytes left after the string goes negative if any of them is;
        // buffer length 10, pos 8, size 5 leaves -3 and throws.
        if ((pos | length | bufferLength - pos - length) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bufferLength), Integer.valueOf(pos), Integer.valueOf(length)));
        }
        int limit = pos + length;
        // UTF-8 never yields more chars than bytes, four bytes giving two chars, so length chars
        // suffice.
        char[] chars = new char[length];
        int charCount = 0;

        // leading ASCII run
        while (pos < limit) {
            byte b = data[pos];
            if (b < 0) {
                break;
            }
            pos++;
            chars[charCount++] = (char) b;
        }

        while (pos < limit) {
            byte byte1 = data[pos++];
            if (byte1 >= 0) {
                chars[charCount++] = (char) byte1;
                while (pos < limit) {
                    byte b = data[pos];
                    if (b < 0) {
                        break;
                    }
                    pos++;
                    chars[charCount++] = (char) b;
                }
            } else if (byte1 < -32) {
                // two-byte sequence
                if (pos >= limit) {
                    throw zzib.d();
                }
                byte byte2 = data[pos++];
                // Signed leads below -62 are 0x80 to 0xC1: stray continuation bytes and overlong
                // leads, all rejected.
                if (byte1 < -62 || TaskResultSetter.isNotContinuationByte(byte2)) {
                    throw zzib.d();
                }
                // 0xC3 0xA9 gives (3 << 6) | 0x29 = 233, which is é.
                chars[charCount++] = (char) ((byte1 & 0x1f) << 6 | byte2 & 0x3f);
            } else if (byte1 < -16) {
                // three-byte sequence
                if (pos >= limit - 1) {
                    throw zzib.d();
                }
                byte byte2 = data[pos++];
                byte byte3 = data[pos++];
                // 0xE0 needs a second byte of at least 0xA0 (-96) to exclude overlong forms; 0xED
                // needs one below it to exclude surrogates.
                if (TaskResultSetter.isNotContinuationByte(byte2)
                        || (byte1 == -32 && byte2 < -96)
                        || (byte1 == -19 && byte2 >= -96)
                        || TaskResultSetter.isNotContinuationByte(byte3)) {
                    throw zzib.d();
                }
                chars[charCount++] = (char) ((byte1 & 0xf) << 12 | (byte2 & 0x3f) << 6 | byte3 & 0x3f);
            } else {
                // four-byte sequence, written as a surrogate pair
                if (pos >= limit - 2) {
                    throw zzib.d();
                }
                byte byte2 = data[pos++];
                byte byte3 = data[pos++];
                byte byte4 = data[pos++];
                // With the continuation checks, (byte2 + 112 + (byte1 << 28)) >> 30 is zero only
                // for code points U+10000 to U+10FFFF: 0xF0 0x8F gives -1, 0xF4 0x90 gives 1, and
                // 0xF0 0x90 gives 0.
                if (TaskResultSetter.isNotContinuationByte(byte2) || byte2 + 112 + (byte1 << 28) >> 30 != 0
                        || TaskResultSetter.isNotContinuationByte(byte3) || TaskResultSetter.isNotContinuationByte(byte4)) {
                    throw zzib.d();
                }
                int codePoint = (byte1 & 7) << 18 | (byte2 & 0x3f) << 12 | (byte3 & 0x3f) << 6 | byte4 & 0x3f;
                // 55232 is 0xD800 - (0x10000 >> 10), so U+1F600 becomes 0xD83D followed by 0xDC00
                // + 0x200 = 0xDE00.
                chars[charCount] = (char) ((codePoint >>> 10) + 55232);
                chars[charCount + 1] = (char) ((codePoint & 0x3ff) + Character.MIN_LOW_SURROGATE);
                charCount += 2;
            }
        }

        state.value = new String(chars, 0, charCount);
        return limit;
    }

    public static int readBytes(byte[] data, int pos, DecodeState state) throws zzib {
        pos = readVarint32(data, pos, state);
        int length = state.intValue;

        if (length < 0) {
            throw zzib.b();
        } else if (length > data.length - pos) {
            throw zzib.a();
        }

        if (length == 0) {
            state.value = zzgr.zzb;
            return pos;
        }

        state.value = zzgr.zzj(data, pos, length);
        return pos + length;
    }

    public static int readMessage(Schema schema, byte[] data, int pos, int limit, DecodeState state) throws IOException {
        int start = pos + 1;
        // Reads the length inline: a non-negative first byte is the length, otherwise the slow
        // reader continues.
        int length = data[pos];

        if (length < 0) {
            start = readVarint32Slow(length, data, start, state);
            length = state.intValue;
        }

        // The sub-message must end by limit, the enclosing bound, so it cannot extend past its
        // parent.
        if (length >= 0 && length <= limit - start) {
            Object result = schema.newInstance();
            limit = start + length;
            schema.mergeFrom(result, data, start, limit, state);
            schema.makeImmutable(result);
            // Set only after mergeFrom, since the nested parse reuses this state.
            state.value = result;
            return limit;
        }

        throw zzib.a();
    }

    public static int readGroup(Schema schema, byte[] data, int pos, int limit, int tag, DecodeState state) throws IOException {
        // Any Schema other than a MessageSchema fails this cast with ClassCastException.
        MessageSchema messageSchema = (MessageSchema) schema;
        Object result = messageSchema.newInstance();

        pos = messageSchema.parseGroup(result, data, pos, limit, tag, state);
        messageSchema.makeImmutable(result);
        state.value = result;

        return pos;
    }

    public static int readRepeatedVarint32(int tag, byte[] data, int pos, int limit, zzhy<?> list, DecodeState state) {
        IntArrayList ints = (IntArrayList) list;
        int offset = readVarint32(data, pos, state);

        ints.addInt(state.intValue);
        while (offset < limit) {
            pos = readVarint32(data, offset, state);
            // A different tag ends the run and its offset is returned unconsumed for the caller to
            // read again; with tag 8 and bytes 01 08 02 10, 1 and 2 are added and the position of
            // 0x10 is returned.
            if (tag != state.intValue) {
                return offset;
            }
            offset = readVarint32(data, pos, state);
            ints.addInt(state.intValue);
        }
        return offset;
    }

    public static int readPackedVarint32(byte[] data, int pos, zzhy<?> list, DecodeState state) throws IOException {
        IntArrayList ints = (IntArrayList) list;

        int loopPosition = readVarint32(data, pos, state);
        // end lies just past the packed bytes; length 3 holding 01 AC 02 adds 1 and 300.
        int end = state.intValue + loopPosition;

        while (loopPosition < end) {
            loopPosition = readVarint32(data, loopPosition, state);
            ints.addInt(state.intValue);
        }

        // A varint crossing end leaves loopPosition beyond it, which is reported as zzib.a().
        if (loopPosition != end) {
            throw zzib.a();
        }
        return loopPosition;
    }

    /**
     * The same pattern for messages: it stops before the first tag other than the given one.
     */
    public static int readRepeatedMessage(Schema<?> schema, int tag, byte[] data, int pos, int limit, zzhy<?> list, DecodeState state) throws IOException {
        int offset = readMessage(schema, data, pos, limit, state);
        List messages = (List) list;
        // Stored at once, before the next readMessage replaces state.value.
        messages.add(state.value);

        while (offset < limit) {
            pos = readVarint32(data, offset, state);
            if (tag != state.intValue) {
                return offset;
            }
            offset = readMessage(schema, data, pos, limit, state);
            messages.add(state.value);
        }
        return offset;
    }

    public static int skipField(int tag, byte[] data, int pos, int limit, zzjw unknownFields, DecodeState state) throws zzib {
        // Field number zero, the tag shifted right by three, is invalid.
        if ((tag >>> 3) == 0) {
            throw new zzib("Protocol message contained an invalid tag (zero).");
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            pos = readVarint64(data, pos, state);
            unknownFields.b(tag, Long.valueOf(state.longValue));
            return pos;
        } else if (wireType == 1) {
            // Wire types 1 and 5 store eight or four little-endian bytes as a Long or an Integer.
            unknownFields.b(tag, Long.valueOf(readFixed64(pos, data)));
            return pos + 8;
        } else if (wireType == 2) {
            pos = readVarint32(data, pos, state);
            int length = state.intValue;
            if (length < 0) {
                throw zzib.b();
            } else if (length > data.length - pos) {
                throw zzib.a();
            } else {
                if (length == 0) {
                    unknownFields.b(tag, zzgr.zzb);
                } else {
                    unknownFields.b(tag, zzgr.zzj(data, pos, length));
                }
                return pos + length;
            }
        } else if (wireType != 3) {
            if (wireType == 5) {
                unknownFields.b(tag, Integer.valueOf(readFixed32(pos, data)));
                return pos + 4;
            }
            throw new zzib("Protocol message contained an invalid tag (zero).");
        } else {
            // The end tag keeps the field number with wire type 4; tag 19, field 2 type 3, ends at
            // 20.
            int end = (tag & -8) | 4;
            zzjw group = zzjw.a();
            int innerTag = 0;
            while (pos < limit) {
                pos = readVarint32(data, pos, state);
                innerTag = state.intValue;
                if (innerTag == end) {
                    break;
                }
                // Inner fields are skipped recursively into a fresh zzjw, which is stored as one
                // value under the group tag.
                pos = skipField(innerTag, data, pos, limit, group, state);
            }

            // Throws if data ended before the end tag or parsing overshot limit.
            if (pos > limit || innerTag != end) {
                throw zzib.c();
            }

            unknownFields.b(tag, group);
            return pos;
        }
    }

    public static int readFixed32(int pos, byte[] data) {
        // Little-endian, with & 255 stopping sign extension; bytes 01 00 00 00 read as 1.
        return (data[pos] & 255) | (data[pos + 1] & 255) << 8 | (data[pos + 2] & 255) << 16 | (data[pos + 3] & 255) << 24;
    }

    public static long readFixed64(int pos, byte[] data) {
        // Widening to long before shifting matters, as an int shift by 32 or more wraps around.
        return (((long) data[pos]     &   255)      )
             | (((long) data[pos + 1] &   255) <<   8)
             | (((long) data[pos + 2] &   255) <<  16)
             | (((long) data[pos + 3] &   255) <<  24)
             | (((long) data[pos + 4] &   255) <<  32)
             | (((long) data[pos + 5] &   255) <<  40)
             | (((long) data[pos + 6] &   255) <<  48)
             | (((long) data[pos + 7] &   255) <<  56)
             ;
    }
}
