/*
 * Checks under Robolectric that the running application object is a CannonApplication and that,
 * once it has started, its static WeChat API handle is set.
 */
package com.daltelin.knockballs.fire.blast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CannonApplicationTest {
    @Test
    public void startRegistersWithWeChat() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CannonApplication);
        assertNotNull(CannonApplication.wxApi());
    }
}
