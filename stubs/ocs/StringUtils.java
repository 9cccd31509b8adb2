// Stand-in for ocs.StringUtils (the Pririra library's string helper; not in the tree or a registry): only isEmpty,
// which PririraTextView calls.
package ocs;

/** String helpers of the app's utility layer: only what PririraTextView calls. */
public final class StringUtils {
    private StringUtils() {}

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
