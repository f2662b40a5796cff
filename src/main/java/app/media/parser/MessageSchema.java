package app.media.parser;

import java.io.IOException;

/**
 * Creates and fills the messages of one type for {@link ProtoWireDecoder}.
 */
public interface MessageSchema {

  /** Returns a new, empty message. */
  Object newInstance();

  /** Merges the fields encoded in data from offset up to limit into message. */
  void mergeFrom(Object message, byte[] data, int offset, int limit, DecodeState state)
      throws IOException;

  void makeImmutable(Object message);
}
