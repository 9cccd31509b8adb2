// Stand-in for com.telsarix.enginesdk.back.SchedulerLegacyReceiver (Telsarix mobile security engine SDK, not on any public registry).
// The alarm receiver of SchedulerLegacy: when the alarm fires it starts the scheduled scan service
// (the "class" extra) with the license, as SchedulerLegacy.doScan does.
package com.telsarix.enginesdk.back;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SchedulerLegacyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String className = intent.getStringExtra("class");
        String license = intent.getStringExtra("license");
        if (className == null || license == null) {
            return;
        }
        try {
            Intent service = new Intent(context, Class.forName(className));
            service.putExtra("license", license);
            context.startService(service);
        } catch (ClassNotFoundException | RuntimeException e) {
            // the target is gone or may not start now
        }
    }
}
