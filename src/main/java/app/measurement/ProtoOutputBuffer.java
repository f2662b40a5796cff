/*
 * Encodes fields straight into the caller's array from position onward, advancing position by one
 * for each byte. Every field write emits its tag first, then the value in the form its wire type
 * needs. The array must already be large enough, since no write checks for room.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzgr;
import com.google.android.gms.internal.measurement.zzgy;

/**
 * Writes the wire format into buffer from position on: tags, varints, little-endian fixed values
 * and length-prefixed bytes.
 */
public final class ProtoOutputBuffer extends zzgy {
    public final byte[] buffer;

    public int position;

    public ProtoOutputBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void zza(int fieldNumber, int wireType) {
        // A tag packs the field number above the three wire-type bits, so field 2 with type 0
        // gives 16.
        zzl((fieldNumber << 3) | wireType);
    }

    /**
     * Negative values are written sign-extended to 64 bits.
     */
    @Override
    public final void zzb(int fieldNumber, int value) {
        zza(fieldNumber, 0);
        writeVarint64(value);
    }

    @Override
    public final void zzc(int fieldNumber, int value) {
        zza(fieldNumber, 0);
        zzl(value);
    }

    @Override
    public final void zzd(int fieldNumber, int fixed32) {
        zza(fieldNumber, 5);
        writeLittleEndian(fixed32, 4);
    }

    @Override
    public final void zze(int fieldNumber, long value) {
        zza(fieldNumber, 0);
        writeVarint64(value);
    }

    @Override
    public final void zzf(int fieldNumber, long fixed64) {
        zza(fieldNumber, 1);
        writeLittleEndian(fixed64, 8);
    }

    @Override
    public final void zzg(int fieldNumber, boolean value) {
        zza(fieldNumber, 0);
        this.buffer[this.position++] = (byte) (value ? 1 : 0);
    }

    @Override
    public final void zzi(int fieldNumber, zzgr value) {
        zza(fieldNumber, 2);
        // The length prefix lets a reader skip the bytes without knowing what they hold.
        zzl(value.a.length);
        System.arraycopy(value.a, 0, this.buffer, this.position, value.a.length);
        this.position += value.a.length;
    }

    /**
     * Writes value as an unsigned varint, 7 bits a byte, low bits first.
     */
    public final void zzl(int value) {
        // The mask drops sign extension, so -1 takes five bytes here, where zzb writes ten.
        writeVarint64(value & 0xFFFFFFFFL);
    }

    private void writeVarint64(long value) {
        // Loops while bits remain above the low seven, setting the high bit as the continuation
        // flag: 300 writes 0xAC, then 0x02.
        while ((value & ~127L) != 0) {
            this.buffer[this.position++] = (byte) ((value & 127) | 128);
            value >>>= 7;
        }
        this.buffer[this.position++] = (byte) value;
    }

    private void writeLittleEndian(long value, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            // Lowest byte first, so 0x01020304 writes 04 03 02 01.
            this.buffer[this.position++] = (byte) (value >>> (i * 8));
        }
    }
}
