/*
 * Detects Home-key and recent-apps presses by listening for the system close-dialogs broadcast and
 * reading its reason extra, then calls the matching OnKeyListener method. The owner builds it with
 * a Context, calls register with a listener, and calls unRegister on the same helper to stop
 * delivery. The isRegister flag keeps repeated calls from registering or unregistering the
 * receiver twice.
 */
package com.daltelin.knockballs.fire.blast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

public class HomeHelper {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private HomeReceiver mReceiver;
    private OnKeyListener mListener;
    private Context mContext;
    private boolean isRegister = false;
    private boolean isM = true;

    public HomeHelper(Context context) {
        this.mContext = context;
        this.mReceiver = new HomeReceiver();
    }

    /**
     * Calling again while registered only swaps the listener; the receiver stays registered once.
     */
    public void register(OnKeyListener listener) {
        mListener = listener;
        if(!isRegister) {
            IntentFilter intf = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            mContext.registerReceiver(mReceiver, intf);
            isRegister = true;
        }
    }

    public void unRegister() {
        // The listener is dropped even when nothing was registered.
        mListener = null;
        if(isRegister && mReceiver!=null) {
            mContext.unregisterReceiver(mReceiver);
            isRegister = false;
        }
    }


    /**
     * Being an inner, non-static class, it reads the helper's current listener field each time a
     * broadcast arrives.
     */
    public class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if(TextUtils.isEmpty(action))return;
                if(Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                    String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                    // Broadcasts with no reason, or with a reason other than the two handled ones,
                    // are ignored.
                    if (!TextUtils.isEmpty(reason)) {
                        if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                            isM = false;
                            if (mListener != null) {
                                mListener.onRecent();
                            }
                        } else if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                            if (mListener != null) {
                                mListener.onHome();
                            }
                        }
                    }
                }
            }

        }
    }

    public interface OnKeyListener {
        void onHome();
        void onRecent();
    }
}
