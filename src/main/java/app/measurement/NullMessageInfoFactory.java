/*
 * Placeholder factory that declines every class, so the composite lookup passes over it and never
 * asks it for info.
 */
package app.measurement;

public final class NullMessageInfoFactory implements MessageInfoFactory {
   @Override
   public final boolean isSupported(Class<?> cls) {
       return false;
   }

   @Override
   public final MessageInfo messageInfoFor(Class<?> cls) {
       throw new IllegalStateException("This should never be called.");
   }
}
