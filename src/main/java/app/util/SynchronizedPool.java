/*
 * Wraps SimplePool's acquire and release in one private lock so several threads can share a pool.
 */
package app.util;

import androidx.core.util.Pools;

public class SynchronizedPool<T> extends Pools.SimplePool {
    public final Object lock = new Object();

    /**
     * i is the maximum number of instances the pool keeps.
     */
    public SynchronizedPool(int i) {
        super(i);
    }

    @Override
    public T acquire() {
        T item;
        synchronized (this.lock) {
            // SimplePool returns null when the pool is empty, so callers must create an instance
            // in that case.
            item = (T) super.acquire();
        }
        return item;
    }

    @Override
    public boolean release(Object object) {
        synchronized (this.lock) {
            // SimplePool returns false when the pool is full and throws if the same object is
            // already pooled.
            return super.release(object);
        }
    }
}
