/*
 * String helpers: emptiness checks, percent and UUID formatting, compact k/m number formatting, a
 * width counter that weighs non-ASCII characters double, null-tolerant joining, ellipsizing,
 * whitespace stripping and byte decoding. Every method is static and stateless. The only internal
 * chains are transformToK(double), which feeds transformToK(double, int) into cleanZero, and
 * join(Iterable), which delegates to join(Iterator).
 */
package com.pelridor.xchat_framework.util.util;

import android.text.TextUtils;


import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;

/**
 * <p> 字符串工具类 </p>
 *
 */
public class StringUtils {

    public static final String EMPTY = "";
    public static final String SPACE = " ";

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static String getPercentString(float value) {
        // The cast truncates toward zero, so 0.456f gives 45 and "45%"; Locale.US keeps the digits
        // ASCII.
        int ret = (int) (value * 100);
        return String.format(Locale.US, "%d%%", ret);
    }

    public static String get32UUID() {
        // Dropping the four hyphens of the standard 36-character form leaves 32 hex characters.
        return UUID.randomUUID().toString().trim().replaceAll("-", "");
    }

    public static String get36UUID() {
        return UUID.randomUUID().toString();
    }

    public static String charmCalculate(long charms) {
        String charm;
        // Only 0 to 9999 take the first branch; negatives fall to the k branch. 12345 becomes
        // 12.345, rounds half up to 12.3 and prints "12.3k", while 10000 prints "10.0k".
        if (charms < 10000 && charms >= 0) {
            charm = String.valueOf(charms);
        } else {
            double target = charms / 1000.0;
            BigDecimal bigDecimal = new BigDecimal(target);
            bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
            charm = bigDecimal.doubleValue() + "k";
        }
        return charm;
    }

    /**
     * Used only by transformToK(double). Empty or null becomes "0", and every ".0" is removed, so
     * "1.0k" becomes "1k".
     */
    private static String cleanZero(String target) {
        if (TextUtils.isEmpty(target)) {
            return "0";
        } else {
            if ("0.0".equals(target)) {
                return "0";
            } else if (target.contains(".0")) {
                return target.replace(".0", "");
            } else {
                return target;
            }
        }
    }

    /**
     * 非四舍五入方式
     *
     * @param target target
     * @param scale  scale
     * @return String
     */
    public static String transformToK(double target, int scale) {
        // Divides and then truncates at scale, never rounding up: 1234567 with scale 1 is 1.234567
        // and prints "1.2m", and 1500 prints "1.5k". Values under 1000, negatives included, get no
        // suffix.
        if (target >= 1000000) {
            BigDecimal bigDecimal = BigDecimal.valueOf(target / 1000000);
            bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN);
            return bigDecimal + "m";
        } else if (target >= 1000) {
            BigDecimal bigDecimal = BigDecimal.valueOf(target / 1000);
            bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN);
            return bigDecimal + "k";
        } else {
            return String.valueOf(BigDecimal.valueOf(target).setScale(scale, BigDecimal.ROUND_DOWN));
        }
    }

    public static String transformToK(double target) {
        // With scale 1, 1000 gives "1.0k", which cleanZero turns into "1k".
        String value = transformToK(target, 1);
        return cleanZero(value);
    }

    public static String transformToK(long target) {
        // Float division, then truncation to a whole number: 2_500_000 gives 2.5 and prints "2m",
        // and 1_999 prints "1k". Below 1000 the raw number is returned.
        if (target >= 1_000_000) {
            BigDecimal bigDecimal = new BigDecimal(target / 1_000_000f);
            bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN);
            return bigDecimal + "m";
        } else if (target >= 1_000) {
            BigDecimal bigDecimal = new BigDecimal(target / 1_000f);
            bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_DOWN);
            return bigDecimal + "k";
        } else {
            return String.valueOf(target);
        }
    }

    /**
     * 计算字符串长度，一个中文为2个字符，一个英文为1个字符
     *
     * @param str str
     * @return int
     */
    public static int counterChars(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        int chineseCounter = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // Only codes 1 to 126 count as one. NUL, DEL and every other char, including each half
            // of a surrogate pair, count as two, so "ab中" gives 4.
            if (c > 0 && c < 127) {// 非中文
                chineseCounter += 1;
            } else {// 中文
                chineseCounter += 2;
            }
        }
        return chineseCounter;
    }

    public static String join(Iterable<?> iterable, String separator) {
        return iterable == null ? null : join(iterable.iterator(), separator);
    }

    /**
     * A null iterator gives null and an exhausted one gives EMPTY; a single element goes through
     * ObjectUtils.toString with no separator.
     */
    public static String join(Iterator<?> iterator, String separator) {
        if (iterator == null) {
            return null;
        }
        if (!iterator.hasNext()) {
            return EMPTY;
        }
        final Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ObjectUtils.toString(first);
        }

        final StringBuilder buf = new StringBuilder(256);
        // Null elements add nothing but keep their separators, so [a, null, b] with "," yields
        // "a,,b"; a null separator simply concatenates.
        if (first != null) {
            buf.append(first);
        }

        while (iterator.hasNext()) {
            if (separator != null) {
                buf.append(separator);
            }
            final Object element = iterator.next();
            if (element != null) {
                buf.append(element);
            }
        }
        return buf.toString();
    }

    /**
     * str must be non-null and targetLen non-negative. Longer strings are cut to targetLen and get
     * "..." appended, so "abcdef" with 3 becomes "abc...".
     */
    public static String ellipsize(String str, int targetLen) {
        String target = str;
        if (str.length() > targetLen) {
            target = str.substring(0, targetLen);
            target = target.concat("...");
        }

        return target;
    }

    /**
     * 去除空格
     */
    public static String removeBlanks(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str);
        // Walks backwards so each deleteCharAt leaves the indices still to be checked unchanged;
        // only space, newline, tab and carriage return are removed.
        for (int i = sb.length() - 1; i >= 0; i--) {
            if (' ' == sb.charAt(i)
                    || '\n' == sb.charAt(i)
                    || '\t' == sb.charAt(i)
                    || '\r' == sb.charAt(i)) {
                sb.deleteCharAt(i);
            }
        }
        return sb.toString();
    }

    public static String toEncodedString(byte[] bytes, Charset charset) {
        // A null charset falls back to the platform default.
        return new String(bytes, charset == null ? Charset.defaultCharset() : charset);
    }
}
