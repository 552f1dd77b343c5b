/*
 * Receives the intent the opensdk sends back after an auth request and hands it to the shared
 * IWXAPI. It forwards the returned auth code to Unity's GameManager object through its getToken
 * method, then closes.
 */
package com.daltelin.knockballs.fire.blast;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.unity3d.player.UnityPlayer;

public class WXEntryActivity  extends Activity implements IWXAPIEventHandler
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CannonApplication.wxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {System.out.println("onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("啦啦啦啦");
            // A response that is not a SendAuth.Resp fails the cast and is caught, so no message
            // goes to Unity.
            try {
                 System.out.println("hhhhh>>>"+( (SendAuth.Resp)baseResp).code);
                if( ( (SendAuth.Resp)baseResp).code!=null){
                    UnityPlayer.UnitySendMessage( "GameManager", "getToken", ( (SendAuth.Resp)baseResp).code );
                }
           }catch (Exception e){e.printStackTrace();}
            finish();
    }
}
