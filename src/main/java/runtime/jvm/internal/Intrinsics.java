/*
 * Null and equality helpers. checkNotNull throws an IllegalStateException ending in " must not be
 * null", with its trace trimmed so the caller is on top.
 */
package runtime.jvm.internal;

import java.util.Arrays;

public class Intrinsics {
   private Intrinsics() {}

   private static <T extends Throwable> T sanitizeStackTrace(T throwable) {
      return sanitizeStackTrace(throwable, Intrinsics.class.getName());
   }

   // Drops every stack frame up to and including the last one from the given class.
   static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
      StackTraceElement[] stackTrace = throwable.getStackTrace();
      int size = stackTrace.length;
      int lastIntrinsic = -1;

      for(int i = 0; i < size; ++i) {
         if (classNameToDrop.equals(stackTrace[i].getClassName())) {
            lastIntrinsic = i;
         }
      }

      // Example: frames Intrinsics, Intrinsics, MainActivity give lastIntrinsic 1, keeping only
      // MainActivity. With no match, -1 keeps the whole trace.
      StackTraceElement[] newStackTrace = Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size);
      throwable.setStackTrace(newStackTrace);
      return throwable;
   }

   public static void checkNotNull(Object object, String message) {
      if (object == null) {
         throw sanitizeStackTrace(new IllegalStateException(message + " must not be null"));
      }
   }

   public static boolean areEqual(Object a, Object b) {
      // Two nulls count as equal; otherwise the equals method of a decides.
      return a == null ? b == null : a.equals(b);
   }
}
