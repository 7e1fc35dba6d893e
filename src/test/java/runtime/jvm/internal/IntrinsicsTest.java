/*
 * Checks that checkNotNull throws IllegalStateException naming the argument, with the caller's
 * lambda as top stack frame, and that areEqual tolerates nulls.
 */
package runtime.jvm.internal;

import static org.junit.Assert.*;

import org.junit.Test;

public class IntrinsicsTest {
    @Test
    public void checkNotNullThrowsFromTheCaller() {
        Intrinsics.checkNotNull("", "x");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> Intrinsics.checkNotNull(null, "x"));
        assertEquals("x must not be null", e.getMessage());
        assertTrue(e.getStackTrace()[0].getMethodName().startsWith("lambda$checkNotNullThrowsFromTheCaller"));
    }

    @Test
    public void areEqualIsNullSafe() {
        assertTrue(Intrinsics.areEqual(null, null));
        assertFalse(Intrinsics.areEqual(null, "a"));
        // new String gives a distinct object, so this passes only through equals, not identity.
        assertTrue(Intrinsics.areEqual("a", new String("a")));
    }
}
