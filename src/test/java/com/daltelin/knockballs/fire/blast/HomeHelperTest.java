/*
 * Drives HomeHelper with close-system-dialogs broadcasts and records every listener callback,
 * tagged with the listener's name, in one shared buffer, so each test can check both the order of
 * the calls and which listener got them.
 */
package com.daltelin.knockballs.fire.blast;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so this buffer starts empty in every
     * test.
     */
    private final StringBuilder heard = new StringBuilder();

    private HomeHelper.OnKeyListener listener(final String name) {
        return new HomeHelper.OnKeyListener() {
            public void onHome() { heard.append(name).append(":home "); }
            public void onRecent() { heard.append(name).append(":recent "); }
        };
    }

    private void send(String reason) {
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        // The broadcast is only queued on the main looper; idling the looper runs the receiver
        // before the next send.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void keysReachTheListener() {
        HomeHelper helper = new HomeHelper(app);
        helper.register(listener("a"));
        send("homekey");
        send("recentapps");
        send("assist");
        // Any reason other than homekey or recentapps, or no reason at all, must give no callback.
        send(null);
        assertEquals("a:home a:recent ", heard.toString());
    }

    @Test
    public void registerReplacesTheListenerAndUnRegisterSilencesIt() {
        HomeHelper helper = new HomeHelper(app);
        // Unregistering before anything is registered must not throw.
        helper.unRegister();
        helper.register(listener("a"));
        helper.register(listener("b"));
        send("homekey");
        helper.unRegister();
        send("homekey");
        assertEquals("b:home ", heard.toString());
    }
}
