/*
 * A weak reference to a Throwable, registered with a queue, that compares and hashes by the
 * referent's identity so it can key a map by exception identity.
 */
package app.measurement.bridge;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
   public final int identityHash;

   public IdentityWeakReference(Throwable throwable, ReferenceQueue<Throwable> queue) {
      super(throwable, queue);
      this.identityHash = System.identityHashCode(throwable);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other.getClass() == IdentityWeakReference.class) {
         if (this == other) {
            return true;
         }

         IdentityWeakReference that = (IdentityWeakReference)other;
         // Two references match when they hold the same object. Once both referents are cleared,
         // get() returns null on each, so any two with equal stored hashes compare equal.
         if (this.identityHash == that.identityHash && this.get() == that.get()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.identityHash;
   }
}
