/*
 * A present-value zzhz: a() always reports true and b() returns the stored value. Equality and
 * hashing go through that value, and the string has the form Optional.of(value).
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzhz;

public final class OptionalValue<T> extends zzhz<T> {
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final T b() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof OptionalValue) {
            OptionalValue that = (OptionalValue) other;
            // equals and hashCode both call methods on value, so they need it to be non-null.
            return this.value.equals(that.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        StringBuilder builder = new StringBuilder(text.length() + 13);
        builder.append("Optional.of(");
        builder.append(text);
        builder.append(")");
        return builder.toString();
    }
}
