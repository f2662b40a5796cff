/*
 * Mutable slots for an object, an int and a long, passed along the parse calls.
 */
package app.media.parser;

public final class DecodeState {
  public Object object;
  public int intValue;
  public long longValue;
}
