// Stand-in for the message runtime's output stream: writes one tagged field per call and knows
// the writer that wraps it.
package com.google.android.gms.internal.measurement;

import app.measurement.ProtoWriter;

import java.io.IOException;

public abstract class zzgy {
    public ProtoWriter a;

    /**
     * Writes the tag of a field: its number and wire type.
     */
    public abstract void zza(int fieldNumber, int wireType) throws IOException;

    /**
     * A signed varint: negative values take ten bytes.
     */
    public abstract void zzb(int fieldNumber, int value) throws IOException;

    /**
     * An unsigned varint.
     */
    public abstract void zzc(int fieldNumber, int value) throws IOException;

    public abstract void zzd(int fieldNumber, int fixed32) throws IOException;

    public abstract void zze(int fieldNumber, long value) throws IOException;

    public abstract void zzf(int fieldNumber, long fixed64) throws IOException;

    public abstract void zzg(int fieldNumber, boolean value) throws IOException;

    public abstract void zzi(int fieldNumber, zzgr value) throws IOException;
}
