/*
 * Decodes a byte range with a new decoder that reports, rather than replaces, malformed or
 * unmappable input. Any coding failure is rethrown as zzgkx.
 */
package app.media.parser;

import com.google.android.gms.internal.ads.zzgkv;
import com.google.android.gms.internal.ads.zzgkx;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;

/**
 * Strict UTF-8 decoding: malformed, overlong and surrogate sequences are rejected.
 */
public final class Utf8Decoder {

  private Utf8Decoder() {
  }

  public static String decodeUtf8(int position, int length, byte[] data) throws zzgkx {
    try {
      // Each call builds its own decoder, since a CharsetDecoder keeps state and must not be
      // shared between threads.
      return zzgkv.a.newDecoder()
          .onMalformedInput(CodingErrorAction.REPORT)
          .onUnmappableCharacter(CodingErrorAction.REPORT)
          .decode(ByteBuffer.wrap(data, position, length))
          .toString();
    } catch (CharacterCodingException e) {
      throw new zzgkx("Protocol message had invalid UTF-8.");
    }
  }
}
