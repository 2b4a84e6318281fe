/*
 * Computes a value once from a delegate zzib, then serves the cached value and drops the delegate
 * reference after the first call. Double-checked locking on the volatile initialized flag lets
 * later calls skip the lock. Because cachedValue is written before the volatile flag, a reader
 * that sees initialized as true also sees the value.
 */
package app.measurement.bridge;

import com.google.android.gms.internal.measurement.zzib;

import java.util.Objects;

public final class ClearingMemoizedSupplier<T> implements zzib<T> {
    public volatile zzib<T> delegate;
    public volatile boolean initialized;
    public T cachedValue;

    public ClearingMemoizedSupplier(zzib<T> delegate) {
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
                    // release the delegate once the value is cached
                    this.delegate = null;
                    return value;
                }
            }
        }

        return this.cachedValue;
    }

    @Override
    public final String toString() {
        // A null delegate means the value has been computed, so the text shows the cached value
        // instead, for example Suppliers.memoize(<supplier that returned 42>).
        Object source = this.delegate;
        if (source == null) {
            String cached = String.valueOf(this.cachedValue);
            source = (new StringBuilder(cached.length() + 25)).append("<supplier that returned ").append(cached).append(">").toString();
        }

        String text = String.valueOf(source);
        return (new StringBuilder(text.length() + 19)).append("Suppliers.memoize(").append(text).append(")").toString();
    }
}
