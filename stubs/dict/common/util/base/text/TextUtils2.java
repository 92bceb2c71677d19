/*
 * Stand-in for a text helper of the Youdao dictionary code (not served by any registry).
 */
package dict.common.util.base.text;

public class TextUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
