/*
 * Provides a null-tolerant equality check and a small builder that renders an object as
 * SimpleName{name=value, ...}. Fields are stored as preformatted strings in the order they were
 * added.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectHelper {

    /**
     * The same reference, including both null, gives true. A null first argument with a non-null
     * second gives false. In every other case a.equals(b) decides.
     */
    public static boolean equal(Object a, Object b) {
        if (a != b) {
            if (a == null) {
                return false;
            }
            else {
                return a.equals(b);
            }
        }
        return true;
    }

    public static ToStringHelper newBuilder(Object target) {
        return new ToStringHelper(target);
    }

    public static final class ToStringHelper {

        private Object instance;
        private List fields;

        public ToStringHelper(Object target) {
            if (target == null) throw new NullPointerException("null reference");
            instance = target;
            fields = new ArrayList<>();
        }

        public final ToStringHelper add(String objName, Object value) {
            // The value is formatted now by string concatenation, so later changes to value don't
            // show, and a null value renders as "null".
            String nameAndValue = ValueChecks.checkNotNull(objName + "=" + value);
            fields.add(nameAndValue);
            return this;
        }

        @Override
        public final String toString() {
            // Only the starting capacity; the builder grows past 100 characters when needed.
            int total = 100;

            StringBuilder sb = new StringBuilder(total);
            sb.append(instance.getClass().getSimpleName());
            sb.append('{');

            int limit = fields.size();
            int idx = 0;

            for (; idx < limit; ++idx) {
                String field = (String) fields.get(idx);
                sb.append(field);
                // The separator is skipped after the last field, so an instance of Point with x=1
                // and y=2 renders as Point{x=1, y=2}.
                if (idx < limit - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }
}
