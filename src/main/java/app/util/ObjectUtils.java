/*
 * Thin wrappers over java.util.Objects: null-safe equality and a hash over the arguments in order.
 */
package app.util;

import java.util.Objects;

public class ObjectUtils {
    public static boolean equal(Object left, Object right) {
        return Objects.equals(left, right);
    }

    public static int hashOf(Object... object) {
        // With no arguments this returns 1, the hash of an empty array.
        return Objects.hash(object);
    }
}
