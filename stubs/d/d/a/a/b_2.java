/*
 * Stand-in for constants of the Youdao online translation SDK (not served by any registry; their
 * real names are not known, so they keep the names their callers use): a is the sound format and
 * c the voice given to TranslateParameters.Builder.
 */
package d.d.a.a;

public class b_2 {
    public static final String a = "mp3";
    public static final String c = "0";
}
