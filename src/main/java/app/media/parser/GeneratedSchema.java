package app.media.parser;

import java.io.IOException;

/**
 * A {@link MessageSchema} that can also parse a group, which ends at its end-group tag.
 */
public interface GeneratedSchema extends MessageSchema {

  /**
   * Parses fields into message from offset until the end-group tag matching tag, and returns the
   * offset after it.
   */
  int parseMessage(Object message, byte[] data, int offset, int limit, int tag, DecodeState state)
      throws IOException;
}
