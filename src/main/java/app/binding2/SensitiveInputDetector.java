/*
 * Decides whether a view is a text field likely to hold private data: a password, card number,
 * person name, postal address, phone number or email. The static entry point runs the instance
 * checks in turn and stops at the first one that is true. Every method first asks FensaTix
 * whether it is shielded and returns false if so. Any throwable is recorded with FensaTix and
 * also yields false, so detection never throws to its caller.
 */
package app.binding2;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.fensatix.FensaTix;

import kotlin.text.Regex;

public final class SensitiveInputDetector {
    
    public static final SensitiveInputDetector INSTANCE = new SensitiveInputDetector();
    /**
     * A view that is not a TextView is never sensitive. The short-circuit || skips the remaining
     * checks once one matches, and isEmail runs only when all the others are false.
     */
    public static boolean isSensitiveInput(View view) {
        boolean z = false;
        if (FensaTix.isShielded(SensitiveInputDetector.class)) {
            return false;
        }
        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            boolean z2 = INSTANCE.hasPasswordTransformationMethod(view) || INSTANCE.isCreditCardNumber(view) || INSTANCE.isPersonName(view) || INSTANCE.isPostalAddress(view) || INSTANCE.isPhoneNumber(view);
            if (z2) {
                z = true;
            } else {
                z = INSTANCE.isEmail(view);
            }
            return z;
        } catch (Throwable th) {
            FensaTix.recordCrash(SensitiveInputDetector.class, th);
            return z;
        }
    }
    
    public final boolean isPersonName(View view) {
        if (FensaTix.isShielded(this)) {
            return false;
        }
        try {
            // Compares the input type by equality, not as a bit mask, so a field whose type
            // carries any extra flag bits does not match; the address and phone checks below work
            // the same way.
            if (((TextView) view).getInputType() == 96) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            FensaTix.recordCrash(this, th);
            return false;
        }
    }
    
    public final boolean isPostalAddress(View view) {
        if (FensaTix.isShielded(this)) {
            return false;
        }
        try {
            if (((TextView) view).getInputType() == 112) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            FensaTix.recordCrash(this, th);
            return false;
        }
    }
    
    public final boolean isCreditCardNumber(View view) {
        if (FensaTix.isShielded(this)) {
            return false;
        }
        try {
            TextView textView = (TextView) view;
            // Whitespace is stripped before counting, so "4111 1111 1111 1111" has 16 characters.
            // Only 12 to 19 characters are checked at all, and any non-digit left after stripping
            // fails at once.
            String replace = new Regex("\\s").replace(ViewTextUtils.getText(textView), "");
            int length = replace.length();
            if (length >= 12 && length <= 19) {
                // Luhn checksum over the digits, right to left
                int i = length - 1;
                int i2 = 0;
                boolean z = false;
                while (-1 < i) {
                    char charAt = replace.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        return false;
                    }
                    int o = Character.digit(charAt, 10);
                    // z starts false and flips each step, so the rightmost digit is added as is
                    // and every second digit to its left is doubled; o % 10 + 1 turns 10..18 into
                    // their digit sums 1..9. For 4111111111111111 the sum is 8 + 14 + 8 = 30,
                    // which is divisible by 10, so it passes.
                    if (z && (o = o * 2) > 9) {
                        o = (o % 10) + 1;
                    }
                    z = !z;
                    i2 += o;
                    i--;
                }
                return i2 % 10 == 0;
            }
            return false;
        } catch (Throwable th) {
            FensaTix.recordCrash(this, th);
            return false;
        }
    }
    
    public final boolean isEmail(View view) {
        boolean z = false;
        if (FensaTix.isShielded(this)) {
            return false;
        }
        try {
            TextView textView = (TextView) view;
            // An email input type returns true without reading the text. Otherwise non-empty text
            // must fully match Patterns.EMAIL_ADDRESS, and null or empty text gives false.
            if (textView.getInputType() == 32) {
                return true;
            }
            String j10 = ViewTextUtils.getText(textView);
            if ((j10 == null || j10.length() == 0) ? false : true) {
                z = Patterns.EMAIL_ADDRESS.matcher(j10).matches();
            }
            return z;
        } catch (Throwable th) {
            FensaTix.recordCrash(this, th);
            return false;
        }
    }
    
    public final boolean isPhoneNumber(View view) {
        if (FensaTix.isShielded(this)) {
            return false;
        }
        try {
            if (((TextView) view).getInputType() == 3) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            FensaTix.recordCrash(this, th);
            return false;
        }
    }
    
    public final boolean hasPasswordTransformationMethod(View view) {
        boolean z = true;
        if (FensaTix.isShielded(this)) {
            return false;
        }
        try {
            TextView textView = (TextView) view;
            // True when the input type equals 128 or the transformation method is a
            // PasswordTransformationMethod, so a field masked at runtime counts even when its
            // input type differs.
            if (textView.getInputType() == 128) {
                return true;
            }
            if (!(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                z = false;
            }
            return z;
        } catch (Throwable th) {
            FensaTix.recordCrash(this, th);
            return false;
        }
    }
}
