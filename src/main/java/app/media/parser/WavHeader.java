/*
 * Format values read from a WAV chunk, set once by the constructor and read through public final
 * fields. extraData keeps the array that was passed in, not a copy.
 */
package app.media.parser;

/**
 * The format of a WAV file, from its "fmt " chunk.
 */
public final class WavHeader {
  public final int audioFormatType;
  public final int numChannels;
  public final int frameRateHz;
  public final int blockSize;
  public final int bitsPerSample;
  public final byte[] extraData;

  public WavHeader(int audioFormatType, int numChannels, int frameRateHz, int blockSize,
      int bitsPerSample, byte[] extraData) {
    this.audioFormatType = audioFormatType;
    this.numChannels = numChannels;
    this.frameRateHz = frameRateHz;
    this.blockSize = blockSize;
    this.bitsPerSample = bitsPerSample;
    this.extraData = extraData;
  }
}
