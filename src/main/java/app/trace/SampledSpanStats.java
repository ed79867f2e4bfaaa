/*
 * A set of sampled span names, extending f_2. Its static initializer checks that an empty map is
 * non-null and builds unmodifiable copies of it for latency and error counts. Those copies are not
 * stored, so the block runs only as a check when the class loads.
 */
package app.trace;

import app.helper.AppHelper;

import com.bumptech.glide.f_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

// 采样统计
public final class SampledSpanStats extends f_2 {
    public final HashSet sampledSpanNames = new HashSet<>();

    static {
        Map map = Collections.EMPTY_MAP;
        AppHelper.requireNonNullArg(map, "numbersOfLatencySampledSpans");
        Map numbersOfLatencySampledSpans = Collections.unmodifiableMap(new HashMap<>(map));
        Map numbersOfErrorSampledSpans = Collections.unmodifiableMap(new HashMap<>(map));
        if (numbersOfLatencySampledSpans == null) {
            throw new NullPointerException("Null numbersOfLatencySampledSpans");
        }
        if (numbersOfErrorSampledSpans == null) {
            throw new NullPointerException("Null numbersOfErrorSampledSpans");
        }
    }
}
