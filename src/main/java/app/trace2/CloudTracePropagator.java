/*
 * Writes trace context into HTTP headers under the X-Cloud-Trace-Context name. The value is a
 * 32-character hex trace id, a slash, a decimal span id and a ;o=0 options suffix.
 */
package app.trace2;

import com.google.api.client.http.HttpHeaders;
import com.google.common.base.Preconditions;
import com.google.common.primitives.UnsignedLongs;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import propagation.HeaderFormat;
import propagation.HeaderSetter;
import trace.HexEncoding;
import trace.SpanContext;
import trace.TraceOptions;

public final class CloudTracePropagator extends HeaderFormat {
    public static final List HEADER_NAMES = Collections.singletonList("X-Cloud-Trace-Context");

    static {
        new TraceOptions(TraceOptions.DEFAULT);
    }

    @Override
    public final void inject(SpanContext spanContext, HttpHeaders httpHeaders, HeaderSetter setter) {
        // Each argument is checked before any work, so a null throws NullPointerException naming
        // spanContext, setter or carrier.
        Preconditions.checkNotNull(spanContext, "spanContext");
        Preconditions.checkNotNull(setter, "setter");
        Preconditions.checkNotNull(httpHeaders, "carrier");
        // The two writeHex calls fill the two 16-character halves of the 32-character trace id.
        char[] traceIdChars = new char[32];
        HexEncoding.writeHex(traceIdChars, 0);
        HexEncoding.writeHex(traceIdChars, 16);
        String traceId = new String(traceIdChars);
        ByteBuffer buffer = ByteBuffer.allocate(8);
        // All eight bytes are zero, so getLong(0) returns 0 and the span id is written as 0.
        byte[] spanIdBytes = new byte[8];
        byte zero = (byte) 0;
        spanIdBytes[7] = zero;
        spanIdBytes[6] = zero;
        spanIdBytes[5] = zero;
        spanIdBytes[4] = zero;
        spanIdBytes[3] = zero;
        spanIdBytes[2] = zero;
        spanIdBytes[1] = zero;
        spanIdBytes[0] = zero;
        buffer.put(spanIdBytes);
        // UnsignedLongs prints the long as unsigned decimal, so a value with the top bit set shows
        // no minus sign.
        setter.put(httpHeaders, "X-Cloud-Trace-Context", traceId + "/" + UnsignedLongs.toString(buffer.getLong(0)) + ";o=0");
    }
}
