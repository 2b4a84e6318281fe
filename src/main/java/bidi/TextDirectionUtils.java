/*
 * Exposes a flags constant of 0 and looks up a locale's layout direction through Android's
 * TextUtils, which returns 1 for right-to-left.
 */
package bidi;

import android.text.TextUtils;

import java.util.Locale;

public final class TextDirectionUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new Locale("", "");
    }

    public static class LayoutDirections {
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
