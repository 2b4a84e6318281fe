/*
 * Computes a value from a delegate zzib on the first zza call and returns the cached value on
 * later calls, keeping the delegate for its whole life. Double-checked locking on the volatile
 * flag confines the lock to the first calls. The flag and the cache are transient, so a
 * deserialized copy starts uncomputed and calls the delegate again.
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzib;

import java.io.Serializable;
import java.util.Objects;

public final class MemoizingSupplier<T> implements Serializable, zzib {
    public final zzib<T> delegate;
    public transient volatile boolean initialized;
    public transient T cachedValue;

    public MemoizingSupplier(zzib<T> delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final T zza() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T value = this.delegate.zza();
                    this.cachedValue = value;
                    this.initialized = true;
                    return value;
                }
            }
        }

        return this.cachedValue;
    }

    @Override
    public final String toString() {
        Object source;
        // Shows the delegate until the value exists and the cached value after that, for example
        // <supplier that returned 7>.
        if (this.initialized) {
            String cached = String.valueOf(this.cachedValue);
            source = (new StringBuilder(cached.length() + 25)).append("<supplier that returned ").append(cached).append(">").toString();
        } else {
            source = this.delegate;
        }

        String text = String.valueOf(source);
        return (new StringBuilder(text.length() + 19)).append("Suppliers.memoize(").append(text).append(")").toString();
    }
}
