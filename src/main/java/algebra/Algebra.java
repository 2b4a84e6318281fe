/*
 * Solves magnitude1 * radian1 + radian2 * x = magnitude2 for x.
 */
package algebra;

public final class Algebra {
    public static float solveLinear(float magnitude1, float radian1, float magnitude2, float radian2) {
        return (magnitude2 - magnitude1 * radian1) / radian2;
    }
}
