/*
 * Exposes the platform's libcore Memory class object along with a flags constant fixed at zero.
 */
package app.measurement;

import libcore.io.Memory;

public final class MemoryClassHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Class<Memory> memoryClass = Memory.class;
    }

   public static Class<?> getMemoryClass() {
       return Memory.class;
   }
}
