/*
 * A single long that ByteWriter and ByteReader serialize. writeTo writes nothing for zero, and
 * readFrom passes the current value as the default, so a fresh instance reads an absent field as
 * 0.
 */
package com.obdarel.sdk.pri_mini;

public final class SerializedLong extends Norma {
    public long value;

    public SerializedLong() {
        this.value = 0L;
    }

    @Override
    public void writeTo(ByteWriter byteWriter) {
        long j = this.value;
        if (j != 0) {
            byteWriter.writeVarLong(j, 0);
        }
    }

    @Override
    public void readFrom(ByteReader byteReader) {
        this.value = byteReader.readLong(this.value, 0, false);
    }

    @Override
    public Norma newInstance() {
        return new SerializedLong();
    }
}
