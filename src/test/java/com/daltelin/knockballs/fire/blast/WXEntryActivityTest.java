/*
 * Plays WeChat's answers into WXEntryActivity and reads back, from the Unity log tag, what reached
 * the game. A login code becomes one getToken message to GameManager, while a cancelled login or a
 * share response sends nothing.
 */
package com.daltelin.knockballs.fire.blast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /** Plays WeChat's app answering with resp; returns what the game was sent. */
    private String answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        // MMessageActV2.send starts an activity with the packed response; Robolectric records that
        // start instead of launching it, so the intent is taken back from the shadow.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Clearing the log first keeps messages from earlier answers out of this result.
        ShadowLog.clear();
        // The activity must finish after handling the response, whatever it was.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get().isFinishing());
        String sent = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Each message ends with a semicolon, so a single message reads "GameManager getToken
            // c0de;" and no message gives an empty string.
            sent += item.msg + ";";
        }
        return sent;
    }

    @Test
    public void loginCodeReachesTheGame() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c0de";
        assertEquals("GameManager getToken c0de;", answer(resp));
    }

    @Test
    public void cancelledLoginOrOtherResponseSendsNothing() {
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertEquals("", answer(cancelled));
        assertEquals("", answer(new SendMessageToWX.Resp()));
    }
}
