/*
 * Reads text lines from a file stream through an 8192-byte buffer and accepts one charset, fixed
 * by the mode given at construction. readLine first scans the buffered window for a newline and
 * decodes that slice directly. When the window ends without one, it copies bytes into a
 * LineOutputStream and refills until a newline appears. readLine and close both lock on the
 * stream, and close nulls the buffer, which is how later reads detect the closed state.
 */
package io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import disk.DiskUtil;
import stream.LineOutputStream;

/** Line reader over a file stream; the mode selects the only charset it accepts. */
public final class LineReader implements Closeable {
    public final FileInputStream stream; // must not be null if buffer is not null
    public byte[] buffer;   // must not be null until closed()
    /**
     * readStart and readLimit bound the unconsumed bytes as the half-open range from readStart to
     * readLimit; once readStart reaches readLimit, the next readLine refills from the stream.
     */
    public int readStart;
    public int readLimit;

    /**
     * The constructor treats mode 1 as the DiskUtil charset case and any other value as US-ASCII,
     * while readLine and close branch on mode 0; otherwise the modes differ only in the last
     * argument passed to LineOutputStream.
     */
    public final int mode;
    public final Charset charset;

    public LineReader(FileInputStream stream, Charset charset,int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // A null charset fails with NullPointerException before the equality test, and any
                // charset other than the one this mode allows fails with IllegalArgumentException.
                if (charset == null) {
                    throw new NullPointerException();
                }
                if (!charset.equals(DiskUtil.CHARSET)) {
                    throw new IllegalArgumentException("Unsupported encoding");
                }
                this.stream = stream;
                this.charset = charset;
                this.buffer = new byte[8192];
                break;
            default:
                if (charset == null) {
                    throw new NullPointerException();
                }
                if (!charset.equals(FileUtils.US_ASCII)) {
                    throw new IllegalArgumentException("Unsupported encoding");
                }
                this.stream = stream;
                this.charset = charset;
                this.buffer = new byte[8192];

                break;
        }
    }

    public final String readLine() throws IOException {
        switch (mode) {
            case 0:
                synchronized (stream) {
                    if (buffer == null) {
                        throw new IOException("LineReader is closed");
                    }
                    // The buffer is refilled only once the window is empty; end of stream is
                    // reported as EOFException, never as a null line.
                    if(readStart >= readLimit) {
                        int buflen = buffer.length;
                        int bytes = stream.read(buffer, 0, buflen);
                        if (bytes == -1) {
                            throw new EOFException();
                        }
                        readStart = 0;
                        readLimit = bytes;
                    }

                    // For a buffer holding ab\r\ncd\n with readStart 0, the newline at index 3
                    // follows a carriage return, so end becomes 2, "ab" is returned and readStart
                    // moves to 4; the next call finds index 6 and returns "cd".
                    for (int i = readStart; i != readLimit; ++i) {
                        if(buffer[i] == (byte)'\n') {
                            int begin = readStart;
                            int end = i;
                            if(i != readStart && buffer[i - 1] == (byte)'\r') {
                                end = i - 1;
                            }

                            String res = new String(buffer, begin, end - begin, charset.name());
                            readStart = i + 1;
                            return res;
                        }
                    }
                    // No newline remains in the window, so the partial line is gathered in a
                    // LineOutputStream given the remaining byte count plus 80.
                    LineOutputStream out = new LineOutputStream(this, (readLimit - readStart) + 256 - 176, 1);
                    while(true) {
                        out.write(buffer, readStart, readLimit - readStart);
                        // Setting readLimit to -1 makes the window count as empty if the read
                        // below throws, so a later call refills instead of rereading bytes already
                        // copied into out.
                        readLimit = -1;
                        int bufLen = buffer.length;
                        int bytes = stream.read(buffer, 0, bufLen);
                        // End of stream here throws EOFException, and the bytes of the
                        // unterminated line already gathered in out are dropped.
                        if (bytes == -1) {
                            throw new EOFException();
                        }

                        readStart = 0;
                        readLimit = bytes;
                        for (int i = 0; i != readLimit; ++i) {
                            if(buffer[i] == (byte)'\n') {
                                if (i != readStart) {
                                    out.write(buffer, readStart, i - readStart);
                                }
                                readStart = i + 1;
                                return out.toString();
                            }
                        }
                    }
                }
        }


        // This branch repeats the mode 0 algorithm step for step, so a change to either branch has
        // to be made in both.
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if(readStart >= readLimit) {
                int buflen = buffer.length;
                int bytes = stream.read(buffer, 0, buflen);
                if (bytes == -1) {
                    throw new EOFException();
                }
                readStart = 0;
                readLimit = bytes;
            }

            for (int i = readStart; i != readLimit; ++i) {
                if(buffer[i] == (byte)'\n') {
                    int begin = readStart;
                    int end = i;
                    if(i != readStart && buffer[i - 1] == (byte)'\r') {
                        end = i - 1;
                    }

                    String res = new String(buffer, begin, end - begin, charset.name());
                    readStart = i + 1;
                    return res;
                }
            }
            LineOutputStream out = new LineOutputStream(this, (readLimit - readStart) + 256 - 176, 2);
            while(true) {
                out.write(buffer, readStart, readLimit - readStart);
                readLimit = -1;
                int bufLen = buffer.length;
                int bytes = stream.read(buffer, 0, bufLen);
                if (bytes == -1) {
                    throw new EOFException();
                }

                readStart = 0;
                readLimit = bytes;
                for (int i = 0; i != readLimit; ++i) {
                    if(buffer[i] == (byte)'\n') {
                        if (i != readStart) {
                            out.write(buffer, readStart, i - readStart);
                        }
                        readStart = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        switch (mode) {
            case 0:
                synchronized (stream) {
                    // Nulling the buffer makes close idempotent: a second call finds null and does
                    // not close the stream again, and readLine afterwards throws IOException.
                    if (buffer != null) {
                        buffer = null;
                        stream.close();
                    }
                }
                return;
            default:
                synchronized (stream) {
                    if (buffer != null) {
                        buffer = null;
                        stream.close();
                    }
                }
                return;
        }
    }
}
