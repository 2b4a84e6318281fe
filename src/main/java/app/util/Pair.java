/*
 * Mutable pair of two values whose equality and hash are null-safe on each component.
 */
package app.util;

public class Pair<F, S> {
    public F first;
    public S second;

    @Override
    public boolean equals(Object object) {
        // instanceof ignores type arguments, so pairs with different declared types are equal when
        // both components are equal.
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) object;
        boolean firstValue = ObjectUtils.equal(pair.first, this.first);
        // second is compared only when first already matched.
        boolean secondValue = firstValue && ObjectUtils.equal(pair.second, this.second);
        if (firstValue && secondValue) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int firstHash;
        F f = this.first;
        int result = 0;
        if (f == null) {
            firstHash = 0;
        } else {
            firstHash = f.hashCode();
        }
        S s = this.second;
        if (s != null) {
            result = s.hashCode();
        }
        // XOR makes the hash symmetric: Pair(a, b) and Pair(b, a) hash alike, and a pair with two
        // equal non-null values hashes to 0.
        return firstHash ^ result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Pair{")
                .append(this.first)
                .append(" ")
                .append(this.second)
                .append("}")
                .toString();
    }
}
