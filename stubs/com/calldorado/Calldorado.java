// Stand-in for the Calldorado after-call SDK, a host program not rebuilt here. It keeps the conditions
// accepted and the after-call view registered, follows the phone state once started, and when a
// call ends shows that view on its after-call screen (AftercallActivity).
package com.calldorado;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.calldorado.ui.AftercallActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {
    public enum Condition {EULA, PRIVACY_POLICY}

    static final Map<Condition, Boolean> conditions = new HashMap<>();
    static boolean doNotSellMyData;
    private static CalldoradoCustomView aftercallView;
    private static Context startedOn;
    private static boolean inCall;

    public static void acceptConditions(Context context, HashMap<Condition, Boolean> accepted) {
        conditions.putAll(accepted);
    }

    public static void start(Context context) {
        if (startedOn == context.getApplicationContext()) {
            return;
        }
        startedOn = context.getApplicationContext();
        BroadcastReceiver phoneStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                    if (inCall && aftercallView != null) {
                        context.startActivity(new Intent(context, AftercallActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    inCall = false;
                } else if (state != null) {
                    inCall = true;
                }
            }
        };
        context.getApplicationContext().registerReceiver(phoneStateReceiver,
                new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED), Context.RECEIVER_EXPORTED);
    }

    public static void setAdsDoNotSellMyData(Context context, boolean doNotSell) {
        doNotSellMyData = doNotSell;
    }

    public static boolean isCcpaAccepted(Context context) {
        return Boolean.TRUE.equals(conditions.get(Condition.PRIVACY_POLICY));
    }

    public static void setAftercallCustomView(Context context, CalldoradoCustomView view) {
        aftercallView = view;
    }

    public static CalldoradoCustomView getAftercallCustomView() {
        return aftercallView;
    }
}
