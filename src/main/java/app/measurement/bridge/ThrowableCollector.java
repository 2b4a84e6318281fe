/*
 * Adds each suppressed throwable to the collection that the WeakIdentityMap returns for the outer
 * exception. When the two are the same object, it throws an IllegalArgumentException that carries
 * the suppressed one as its cause.
 */
package app.measurement.bridge;

import collections.WeakIdentityMap;
import desugar.SuppressionStrategy;

public final class ThrowableCollector extends SuppressionStrategy {
   public final WeakIdentityMap suppressedMap = new WeakIdentityMap(1);

   public ThrowableCollector() {
      super(1);
   }

   @Override
   public final void addSuppressed(Throwable exception, Throwable suppressed) {
      if (suppressed != exception) {
         this.suppressedMap.lookup(exception, true).add(suppressed);
      } else {
         throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
      }
   }
}
