package com.caltetro.randomcall.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.caltetro.randomcall.activity.ActivityFakeRinger;

/** The fake call's alarm: rings ActivityFakeRinger with the contact the alarm carries. */
public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent ringer = new Intent(context, ActivityFakeRinger.class);
        ringer.putExtras(intent);
        ringer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(ringer);
    }
}
