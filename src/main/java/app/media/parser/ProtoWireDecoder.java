/*
 * Decodes protobuf wire-format data from byte arrays. Each reader takes a start position, stores
 * its decoded value in the shared DecodeState (intValue, longValue or object), and returns the
 * position just past what it consumed, so callers chain reads by passing the returned position
 * back in. Unknown fields are collected into a zzgng, groups are handled by recursion, and nested
 * or repeated messages are built through a MessageSchema. The class also peeks a WAV header from a
 * zzwq via ChunkHeader, and mixes hash codes with smearHash.
 */
package app.media.parser;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.zzbf;
import com.google.android.gms.internal.ads.zzaww;
import com.google.android.gms.internal.ads.zzdy;
import com.google.android.gms.internal.ads.zzfd;
import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zzgjf;
import com.google.android.gms.internal.ads.zzgkr;
import com.google.android.gms.internal.ads.zzgku;
import com.google.android.gms.internal.ads.zzgkv;
import com.google.android.gms.internal.ads.zzgkx;
import com.google.android.gms.internal.ads.zzgng;
import com.google.android.gms.internal.ads.zzwk;
import com.google.android.gms.internal.ads.zzwq;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.annotation.CheckForNull;

/**
 * Static helpers for decoding protobuf wire data, reading WAV headers and smearing hash codes.
 */
public final class ProtoWireDecoder implements zzaww, zzbf, zzgkr {

  /**
   * A non-negative signed byte has its continuation bit clear, so it is the whole value: 0x05
   * gives 5 and returns position + 1. Any other byte is handed, already read, to readVarint32Slow.
   */
  public static int readVarint32(byte[] data, int position, DecodeState state) {
    int result = data[position++];
    if (result >= 0) {
      state.intValue = result;
      return position;
    }
    return readVarint32Slow(result, data, position, state);
  }

  /**
   * Adds seven bits per byte, least significant group first, while each byte's sign (continuation)
   * bit is set. For bytes 0x96 0x01, result starts at 0x16 = 22, then adds 1 << 7 = 128 for a
   * total of 150, and position advances by 2.
   */
  public static int readVarint64(byte[] data, int position, DecodeState state) {
    long result;
    int next;
    if ((next = data[position++]) >= 0) {
      state.longValue = next;
      return position;
    }
    result = next & 0x7f;
    int shift = 0;
    do {
      next = data[position++];
      shift += 7;
      result |= (long) (next & 0x7f) << shift;
    } while (next < 0);
    state.longValue = result;
    return position;
  }

  /**
   * Reads a length prefix followed by that many bytes decoded with zzgkv.a. A negative length
   * throws, and a zero length gives the empty string without reading further.
   */
  public static int readStringField(byte[] data, int position, DecodeState state) throws zzgkx {
    position = readVarint32(data, position, state);
    int length = state.intValue;
    if (length < 0) {
      throw zzgkx.d();
    } else if (length == 0) {
      state.object = "";
      return position;
    } else {
      state.object = new String(data, position, length, zzgkv.a);
      return position + length;
    }
  }

  /**
   * Same layout as readStringField, except that the bytes are decoded by Utf8Decoder.decodeUtf8.
   */
  public static int readUtf8Field(byte[] data, int position, DecodeState state) throws zzgkx {
    position = readVarint32(data, position, state);
    int length = state.intValue;
    if (length < 0) {
      throw zzgkx.d();
    } else if (length == 0) {
      state.object = "";
      return position;
    } else {
      state.object = Utf8Decoder.decodeUtf8(position, length, data);
      return position + length;
    }
  }

  /**
   * Unlike the string readers, this checks the length against the bytes left in data, so a length
   * past the end throws zzgkx.f() before anything is copied. A zero length returns the shared
   * zzgjf.zzb.
   */
  public static int readByteArray(byte[] data, int position, DecodeState state) throws zzgkx {
    position = readVarint32(data, position, state);
    int length = state.intValue;
    if (length < 0) {
      throw zzgkx.d();
    } else if (length > data.length - position) {
      throw zzgkx.f();
    } else if (length == 0) {
      state.object = zzgjf.zzb;
      return position;
    } else {
      state.object = zzgjf.zzw(data, position, length);
      return position + length;
    }
  }

  /**
   * Peeks the RIFF/WAVE header and the format chunk of a WAV file.
   *
   * @return The header, or null if the data is not a supported WAV file.
   */
  @Nullable
  public static WavHeader peekWavHeader(zzwq input) throws IOException {
    // Reused for every peek below; its 16 bytes also hold the fixed part of the format chunk.
    zzfd scratch = new zzfd(16);
    // The data must start with a "RIFF" chunk.
    if (ChunkHeader.peek(input, scratch).id != 1380533830) {
      return null;
    }
    byte[] scratchData = scratch.zzH();
    zzwk peekInput = (zzwk) input;
    peekInput.zzm(scratchData, 0, 4, false);
    scratch.zzF(0);
    int riffFormat = scratch.zze();
    // Only the "WAVE" format is supported.
    if (riffFormat != 1463899717) {
      Log.e("WavHeaderReader", "Unsupported RIFF format: " + riffFormat);
      return null;
    }
    ChunkHeader chunkHeader;
    // Skip chunks until the "fmt " chunk is found.
    for (chunkHeader = ChunkHeader.peek(input, scratch); chunkHeader.id != 1718449184; chunkHeader = ChunkHeader.peek(input, scratch)) {
      // A size outside 0..Integer.MAX_VALUE cannot be passed to the int-taking zzl call below, so
      // the file is rejected.
      if (chunkHeader.size < 0 || chunkHeader.size > Integer.MAX_VALUE) {
        Log.e("WavHeaderReader", "Unsupported chunk size: " + chunkHeader.size);
        return null;
      }
      // The chunk's size is passed to zzl before the next header is peeked; this is how the loop
      // moves from one chunk to the following one.
      peekInput.zzl((int) chunkHeader.size, false);
    }
    // The format chunk must hold at least the 16 fixed bytes that are read next.
    zzdy.zzf(chunkHeader.size >= 16L);
    peekInput.zzm(scratch.zzH(), 0, 16, false);
    scratch.zzF(0);
    int audioFormatType = scratch.zzi();
    int numChannels = scratch.zzi();
    int frameRateHz = scratch.zzh();
    // Reads the field between the frame rate and the block size and discards its value.
    scratch.zzh();
    int blockSize = scratch.zzi();
    int bitsPerSample = scratch.zzi();
    // Counts the format-chunk bytes beyond the 16 fixed ones. For example, a chunk size of 18
    // leaves 2 extra bytes, which are peeked into extraData.
    long extraDataSize = chunkHeader.size - 16;
    if (extraDataSize > Integer.MAX_VALUE) {
      Log.e("WavHeaderReader", "Unsupported format chunk size: " + chunkHeader.size);
      return null;
    }
    byte[] extraData;
    if (extraDataSize > 0) {
      extraData = peekExtraData(peekInput, (int) extraDataSize);
    } else {
      extraData = zzfn.zzf;
    }
    return new WavHeader(audioFormatType, numChannels, frameRateHz, blockSize, bitsPerSample, extraData);
  }

  /**
   * Copies length bytes in pieces of at most 4096, so the buffer stays fixed however large length
   * is. For example, 5000 bytes take one read of 4096 and then one of 904.
   */
  private static byte[] peekExtraData(zzwk input, int length) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    int remaining = length;
    while (remaining > 0) {
      int count = Math.min(remaining, buffer.length);
      input.zzm(buffer, 0, count, false);
      out.write(buffer, 0, count);
      remaining -= count;
    }
    return out.toByteArray();
  }

  /**
   * Stores one unrecognized field in unknownFields according to its wire type (tag & 7) and
   * returns the position after it. Type 0 is a varint, 1 is 8 fixed bytes, 2 is length-delimited
   * bytes, 3 is a group parsed recursively into a child zzgng up to its matching end tag, and 5 is
   * 4 fixed bytes. Field number 0 (tag >>> 3) is rejected first.
   */
  public static int parseField(int tag, byte[] data, int position, int endPosition, zzgng unknownFields, DecodeState state) throws zzgkx {
    if (tag >>> 3 == 0) {
      throw new zzgkx("Protocol message contained an invalid tag (zero).");
    }
    switch (tag & 7) {
      case 0:
        position = readVarint64(data, position, state);
        unknownFields.b(tag, state.longValue);
        return position;
      case 1:
        unknownFields.b(tag, readLittleEndianLong(position, data));
        return position + 8;
      case 2:
        position = readVarint32(data, position, state);
        int size = state.intValue;
        if (size < 0) {
          throw zzgkx.d();
        }
        if (size > data.length - position) {
          throw zzgkx.f();
        }
        if (size == 0) {
          unknownFields.b(tag, zzgjf.zzb);
        } else {
          unknownFields.b(tag, zzgjf.zzw(data, position, size));
        }
        return position + size;
      case 3:
        // The end tag keeps the field number and sets wire type 4. For example, tag 11 (field 1,
        // type 3) gives (11 & -8) | 4 = 12.
        int endTag = (tag & -8) | 4;
        zzgng child = zzgng.a();
        int childTag = 0;
        while (position < endPosition) {
          position = readVarint32(data, position, state);
          childTag = state.intValue;
          if (childTag == endTag) {
            break;
          }
          position = parseField(childTag, data, position, endPosition, child, state);
        }
        // Throws if the data ran out before the end tag was seen, or if parsing overran
        // endPosition.
        if (position > endPosition || childTag != endTag) {
          throw zzgkx.e();
        }
        unknownFields.b(tag, child);
        return position;
      case 5:
        unknownFields.b(tag, readLittleEndianInt(data, position));
        return position + 4;
      default:
        throw new zzgkx("Protocol message contained an invalid tag (zero).");
    }
  }

  /**
   * Parses the first message, then keeps going while the next varint equals tag. On a different
   * tag it stops and returns the offset before that tag, leaving the tag for the caller to read.
   */
  public static int parseRepeatedMessage(MessageSchema schema, int tag, byte[] data, int offset, int limit, zzgku output, DecodeState state) throws IOException {
    offset = parseNestedMessage(schema, data, offset, limit, state);
    output.add(state.object);
    while (offset < limit) {
      int next = readVarint32(data, offset, state);
      if (tag != state.intValue) {
        break;
      }
      offset = parseNestedMessage(schema, data, next, limit, state);
      output.add(state.object);
    }
    return offset;
  }

  public static int parseNestedMessage(MessageSchema schema, byte[] data, int offset, int limit, DecodeState state) throws IOException {
    // Inline fast path for a one-byte length, as in readVarint32.
    int length = data[offset++];
    if (length < 0) {
      offset = readVarint32Slow(length, data, offset, state);
      length = state.intValue;
    }
    // The length must fit before limit. The message is merged from exactly offset to offset +
    // length and made immutable before it is published in state.object.
    if (length >= 0 && length <= limit - offset) {
      Object nested = schema.newInstance();
      schema.mergeFrom(nested, data, offset, offset + length, state);
      schema.makeImmutable(nested);
      state.object = nested;
      return offset + length;
    }
    throw zzgkx.f();
  }

  public static int parseGroupMessage(MessageSchema schema, byte[] data, int offset, int limit, int tag, DecodeState state) throws IOException {
    // The schema must be a GeneratedSchema. parseMessage receives tag and returns where it
    // stopped, whereas parseNestedMessage bounds the message with a length prefix.
    GeneratedSchema generatedSchema = (GeneratedSchema) schema;
    Object result = generatedSchema.newInstance();
    offset = generatedSchema.parseMessage(result, data, offset, limit, tag, state);
    generatedSchema.makeImmutable(result);
    state.object = result;
    return offset;
  }

  /**
   * Continues a varint whose first byte, value, had its continuation bit set, adding seven bits
   * per byte. The fifth byte is shifted by 28, so only its low four bits fit in the int, and any
   * further continuation bytes are skipped. As a result, a negative int32 written in ten bytes
   * still yields its low 32 bits.
   */
  public static int readVarint32Slow(int value, byte[] data, int offset, DecodeState state) {
    int result = value & 0x7f;
    int next;
    if ((next = data[offset++]) >= 0) {
      state.intValue = result | (next << 7);
      return offset;
    } else {
      result |= (next & 0x7f) << 7;
      if ((next = data[offset++]) >= 0) {
        state.intValue = result | (next << 14);
        return offset;
      } else {
        result |= (next & 0x7f) << 14;
        if ((next = data[offset++]) >= 0) {
          state.intValue = result | (next << 21);
          return offset;
        } else {
          result |= (next & 0x7f) << 21;
          next = data[offset++];
          result |= next << 28;
          if (next < 0) {
            while (data[offset++] < 0) {
              // Skip the remaining bytes of an over-long varint.
            }
          }
        }
      }
    }
    state.intValue = result;
    return offset;
  }

  /**
   * Assembles eight bytes, least significant first. Each byte is masked with 255 so that sign
   * extension does not set the high bits.
   */
  public static long readLittleEndianLong(int index, byte[] data) {
    return (long) data[index] & 255L | (((long) data[index + 1] & 255L) << 8) | (((long) data[index + 2] & 255L) << 16) | (((long) data[index + 3] & 255L) << 24) | (((long) data[index + 4] & 255L) << 32) | (((long) data[index + 5] & 255L) << 40) | (((long) data[index + 6] & 255L) << 48) | (((long) data[index + 7] & 255L) << 56);
  }

  /**
   * Handles unpacked repeated fields: it reads one varint, then another each time the following
   * varint equals tag. output must be an IntList.
   */
  public static int readRepeatedInts(int tag, byte[] data, int position, int endPosition, zzgku output, DecodeState state) {
    IntList list = (IntList) output;
    position = readVarint32(data, position, state);
    list.addInt(state.intValue);
    while (position < endPosition) {
      int next = readVarint32(data, position, state);
      if (tag != state.intValue) {
        break;
      }
      position = readVarint32(data, next, state);
      list.addInt(state.intValue);
    }
    return position;
  }

  /**
   * Multiplies, rotates left by 15 and multiplies again, so high input bits can also reach the low
   * bits of the result.
   */
  public static int smearHash(int hashCode) {
    return 461845907 * Integer.rotateLeft(hashCode * -862048943, 15);
  }

  /**
   * A null value hashes as 0 before it is smeared.
   */
  public static int hashObject(@CheckForNull Object value) {
    return smearHash(value == null ? 0 : value.hashCode());
  }

  /**
   * Packed encoding is a byte-length prefix followed by varints until position reaches that end.
   * For example, length 3 with bytes 0x01 0x96 0x01 adds 1 and then 150. A varint that runs past
   * the end makes position overshoot bytesLimit, which throws.
   */
  public static int readPackedInts(byte[] data, int position, zzgku output, DecodeState state) throws IOException {
    IntList list = (IntList) output;
    position = readVarint32(data, position, state);
    int bytesLimit = state.intValue + position;
    while (position < bytesLimit) {
      position = readVarint32(data, position, state);
      list.addInt(state.intValue);
    }
    if (position != bytesLimit) {
      throw zzgkx.f();
    }
    return position;
  }

  /**
   * Four bytes, least significant first, masked as in readLittleEndianLong.
   */
  public static int readLittleEndianInt(byte[] data, int position) {
    return (((data[position] & 255) | ((data[position + 1] & 255) << 8) | ((data[position + 2] & 255) << 16)) | ((data[position + 3] & 255) << 24));
  }
}
