/*
 * A zzib that always returns the value given at construction, with value-based equality and
 * hashing and a Suppliers.ofInstance(...) string.
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzib;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier<T> implements Serializable, zzib {
    public final T value;

    public ConstantSupplier(T value) {
        this.value = value;
    }

    @Override
    public final T zza() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConstantSupplier) {
            ConstantSupplier that = (ConstantSupplier) other;
            // Identical references, including two nulls, compare equal without calling equals.
            return this.value == that.value || this.value.equals(that.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 + value.hashCode(), or 31 when the value is null.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        return (new StringBuilder(text.length() + 22)).append("Suppliers.ofInstance(").append(text).append(")").toString();
    }
}
