/*
 * Each method runs throw null, raising NullPointerException, so callers never get a syntax,
 * default instance or wire-format flag.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zziw;

public final class StubMessageInfo implements MessageInfo {
   @Override
   public final boolean isMessageSetWireFormat() {
       throw null;
   }

   @Override
   public final zziw getDefaultInstance() {
       throw null;
   }

   @Override
   public final int getSyntax() {
       throw null;
   }
}
