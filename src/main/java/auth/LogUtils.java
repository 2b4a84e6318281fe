/*
 * Appends two strings to the caller's builder and logs its text as a warning.
 */
package auth;

import android.util.Log;

public final class LogUtils {
    /**
     * The caller's builder is changed, not copied.
     */
    public static void logWarning(StringBuilder sbMessage, String s, String s2, String tag) {
        sbMessage.append(s);
        sbMessage.append(s2);
        Log.w(tag, sbMessage.toString());
    }
}
