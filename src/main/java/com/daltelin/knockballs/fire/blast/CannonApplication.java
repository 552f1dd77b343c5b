/*
 * Creates one IWXAPI when the application starts and exposes it through a static getter for other
 * components to reuse.
 */
package com.daltelin.knockballs.fire.blast;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CannonApplication  extends Application
{
    private static final String APP_ID = "";
    private static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        regToWx();
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
    }

    /**
     * Returns null before onCreate has run.
     */
    public static IWXAPI wxApi()
    {
        return api;
     }

}
