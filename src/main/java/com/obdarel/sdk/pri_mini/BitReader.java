package com.obdarel.sdk.pri_mini;

import java.util.NoSuchElementException;

import codec.AppRuntimeInfo;
import codec.Assertions;
import codec.DataBuffer;

/**
 * Bit and byte reader whose layout depends on {@link #mode}.
 * In modes 2 and 4, {@link #offset} is the byte offset, {@link #bitOffset} the bit offset and
 * {@link #limit} the byte limit; mode 4 also skips emulation prevention bytes (0x00 0x00 0x03).
 * In mode 3, {@link #limit} holds the byte offset, {@link #offset} the bit offset and
 * {@link #bitOffset} the byte limit. {@link #pollFirst()} treats {@link #data} as a ring buffer of
 * longs with head {@link #limit}, size {@link #offset} and index mask {@link #bitOffset}.
 */
public final class BitReader {
    public final int mode;
    public int limit;
    public int offset;
    public int bitOffset;
    public Object data;

    public BitReader(int mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                data = AppRuntimeInfo.EMPTY_BYTE_ARRAY;
                return;
            case 5:
                return;
            default:
                limit = 0;
                offset = 0;
                bitOffset = 0;
                data = new byte[0];
                return;
        }
    }

    public void assertValidOffset() {
        switch (mode) {
            case 3:
                Assertions.checkState(limit >= 0 && (limit < bitOffset || limit == bitOffset && offset == 0));
                return;
            default:
                Assertions.checkState(offset >= 0 && (offset < limit || offset == limit && bitOffset == 0));
                return;
        }
    }

    public int bitsLeft() {
        return (bitOffset - limit) * 8 - offset;
    }

    public void byteAlign() {
        if (offset == 0) {
            return;
        }
        offset = 0;
        limit++;
        assertValidOffset();
    }

    public boolean canReadBits(int numBits) {
        int oldOffset = offset;
        int byteCount = numBits / 8;
        int newOffset = oldOffset + byteCount;
        int newBitOffset = bitOffset + numBits - byteCount * 8;
        if (newBitOffset > 7) {
            newOffset++;
            newBitOffset -= 8;
        }
        for (int index = oldOffset + 1; index <= newOffset && newOffset < limit; index++) {
            if (shouldSkipByte(index)) {
                newOffset++;
                index += 2;
            }
        }
        return newOffset < limit || newOffset == limit && newBitOffset == 0;
    }

    public boolean canReadExpGolombCodedNum() {
        int initialOffset = offset;
        int initialBitOffset = bitOffset;
        int leadingZeros = 0;
        while (offset < limit && !readBit()) {
            leadingZeros++;
        }
        boolean hitLimit = offset == limit;
        offset = initialOffset;
        bitOffset = initialBitOffset;
        return !hitLimit && canReadBits(leadingZeros * 2 + 1);
    }

    public int getBytePosition() {
        Assertions.checkState(offset == 0);
        return limit;
    }

    public int getPosition() {
        return limit * 8 + offset;
    }

    public boolean readBit() {
        switch (mode) {
            case 2: {
                boolean bit = ((((byte[]) data)[offset] & 0xff) >> bitOffset & 1) == 1;
                skipBits(1);
                return bit;
            }
            case 3: {
                boolean bit = (((byte[]) data)[limit] & (128 >> offset)) != 0;
                skipBit();
                return bit;
            }
            default: {
                boolean bit = (((byte[]) data)[offset] & (128 >> bitOffset)) != 0;
                skipBit();
                return bit;
            }
        }
    }

    public int readBits(int numBits) {
        switch (mode) {
            case 2: {
                byte[] bytes = (byte[]) data;
                int readCount = Math.min(numBits, 8 - bitOffset);
                int nextOffset = offset + 1;
                int value = ((bytes[offset] & 0xff) >> bitOffset) & (255 >> (8 - readCount));
                while (readCount < numBits) {
                    value |= (bytes[nextOffset] & 0xff) << readCount;
                    readCount += 8;
                    nextOffset++;
                }
                skipBits(numBits);
                return value & (-1 >>> (32 - numBits));
            }
            case 3: {
                if (numBits == 0) {
                    return 0;
                }
                byte[] bytes = (byte[]) data;
                offset += numBits;
                int value = 0;
                while (offset > 8) {
                    offset -= 8;
                    value |= (bytes[limit++] & 0xff) << offset;
                }
                value = (-1 >>> (32 - numBits)) & (value | (bytes[limit] & 0xff) >> (8 - offset));
                if (offset == 8) {
                    offset = 0;
                    limit++;
                }
                assertValidOffset();
                return value;
            }
            default: {
                byte[] bytes = (byte[]) data;
                bitOffset += numBits;
                int value = 0;
                while (bitOffset > 8) {
                    bitOffset -= 8;
                    value |= (bytes[offset] & 0xff) << bitOffset;
                    offset += shouldSkipByte(offset + 1) ? 2 : 1;
                }
                value = (-1 >>> (32 - numBits)) & (value | (bytes[offset] & 0xff) >> (8 - bitOffset));
                if (bitOffset == 8) {
                    bitOffset = 0;
                    offset += shouldSkipByte(offset + 1) ? 2 : 1;
                }
                assertValidOffset();
                return value;
            }
        }
    }

    public void readBitsToArray(int numBits, byte[] buffer) {
        byte[] bytes = (byte[]) data;
        int fullBytes = numBits >> 3;
        for (int index = 0; index < fullBytes; index++) {
            buffer[index] = (byte) (bytes[limit++] << offset);
            buffer[index] = (byte) ((0xff & bytes[limit]) >> (8 - offset) | buffer[index]);
        }
        int remainingBits = numBits & 7;
        if (remainingBits == 0) {
            return;
        }
        buffer[fullBytes] &= 255 >> remainingBits;
        if (offset + remainingBits > 8) {
            buffer[fullBytes] = (byte) (buffer[fullBytes] | (bytes[limit++] & 0xff) << offset);
            offset -= 8;
        }
        offset += remainingBits;
        buffer[fullBytes] = (byte) ((byte) ((0xff & bytes[limit]) >> (8 - offset) << (8 - remainingBits)) | buffer[fullBytes]);
        if (offset == 8) {
            offset = 0;
            limit++;
        }
        assertValidOffset();
    }

    public long readBitsToLong(int numBits) {
        if (numBits <= 32) {
            int value = readBits(numBits);
            int sdkInt = AppRuntimeInfo.SDK_INT;
            return 0xffffffffL & value;
        }
        int high = readBits(numBits - 32);
        int low = readBits(32);
        int sdkInt = AppRuntimeInfo.SDK_INT;
        return 0xffffffffL & low | (high & 0xffffffffL) << 32;
    }

    public void readBytes(int length, byte[] buffer) {
        Assertions.checkState(offset == 0);
        System.arraycopy((byte[]) data, limit, buffer, 0, length);
        limit += length;
        assertValidOffset();
    }

    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    public int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        int sign = codeNum % 2 == 0 ? -1 : 1;
        return (codeNum + 1) / 2 * sign;
    }

    public long pollFirst() {
        if (offset == 0) {
            throw new NoSuchElementException();
        }
        long value = ((long[]) data)[limit];
        limit = limit + 1 & bitOffset;
        offset--;
        return value;
    }

    public void reset(DataBuffer buffer) {
        reset(buffer.data, buffer.limit);
        setPosition(buffer.position * 8);
    }

    public void reset(byte[] data, int byteLimit) {
        this.data = data;
        limit = 0;
        offset = 0;
        bitOffset = byteLimit;
    }

    public void setPosition(int position) {
        limit = position / 8;
        offset = position - limit * 8;
        assertValidOffset();
    }

    public boolean shouldSkipByte(int index) {
        if (2 <= index && index < limit) {
            byte[] bytes = (byte[]) data;
            if (bytes[index] == 3 && bytes[index - 2] == 0 && bytes[index - 1] == 0) {
                return true;
            }
        }
        return false;
    }

    public void skipBit() {
        switch (mode) {
            case 3:
                if (++offset == 8) {
                    offset = 0;
                    limit++;
                }
                assertValidOffset();
                return;
            default:
                if (++bitOffset == 8) {
                    bitOffset = 0;
                    offset += shouldSkipByte(offset + 1) ? 2 : 1;
                }
                assertValidOffset();
                return;
        }
    }

    public void skipBits(int numBits) {
        switch (mode) {
            case 2: {
                int byteCount = numBits / 8;
                offset += byteCount;
                bitOffset += numBits - byteCount * 8;
                if (bitOffset > 7) {
                    offset++;
                    bitOffset -= 8;
                }
                Assertions.checkState(offset >= 0 && (offset < limit || offset == limit && bitOffset == 0));
                return;
            }
            case 3: {
                int byteCount = numBits / 8;
                limit += byteCount;
                offset += numBits - byteCount * 8;
                if (offset > 7) {
                    limit++;
                    offset -= 8;
                }
                assertValidOffset();
                return;
            }
            default: {
                int oldOffset = offset;
                int byteCount = numBits / 8;
                offset = oldOffset + byteCount;
                bitOffset += numBits - byteCount * 8;
                if (bitOffset > 7) {
                    offset++;
                    bitOffset -= 8;
                }
                for (int index = oldOffset + 1; index <= offset; index++) {
                    if (shouldSkipByte(index)) {
                        offset++;
                        index += 2;
                    }
                }
                assertValidOffset();
                return;
            }
        }
    }

    public void skipBytes(int count) {
        Assertions.checkState(offset == 0);
        limit += count;
        assertValidOffset();
    }

    public BitReader(byte[] data) {
        mode = 2;
        this.data = data;
        limit = data.length;
    }

    public BitReader(byte[] data, int offset, int limit) {
        mode = 4;
        this.data = data;
        this.offset = offset;
        this.limit = limit;
        bitOffset = 0;
        assertValidOffset();
    }

    public BitReader(byte[] data, int byteLimit) {
        mode = 3;
        this.data = data;
        bitOffset = byteLimit;
    }

    public BitReader(int limit, int offset) {
        mode = 1;
        this.limit = limit;
        this.offset = offset;
        data = new byte[offset * 2 - 1];
        bitOffset = 0;
    }
}
