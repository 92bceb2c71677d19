/*
 * Null-tolerant string helpers: an emptiness test and two join overloads, where the Iterable form
 * delegates to the Iterator form.
 */
package com.renvotia.http;

import java.util.Iterator;
import java.util.Objects;

public class StringUtils {

    public static String join(Iterable<?> iterable, String seperator) {
        // A null iterable returns null rather than an empty string.
        if (iterable == null) return null;
        else return join(iterable.iterator(), seperator);
    }

    public static boolean isEmpty(String str) {
        // Only null or zero length counts as empty; a string of spaces does not.
        return str == null || str.length() == 0;
    }

    public static String join(Iterator<?> iterator, String separator) {
        // handle null, zero and one elements before building a buffer
        if (iterator == null) return null;
        if (!iterator.hasNext()) return "";
        Object first = iterator.next();
        // A single element returns without a buffer, and a lone null becomes "".
        if (!iterator.hasNext()) return Objects.toString(first, "");

        // two or more elements
        final StringBuilder buf = new StringBuilder(256);
        // Null elements add nothing, but their separators are still written, so [a, null, b]
        // joined with "," gives "a,,b".
        if (first != null) {
            buf.append(first);
        }

        while (iterator.hasNext()) {
            // A null separator simply concatenates the elements.
            if (separator != null) {
                buf.append(separator);
            }
            Object obj = iterator.next();
            if (obj != null) {
                buf.append(obj);
            }
        }
        return buf.toString();
    }

}
