// Stand-in for com.dalleria.kswireless2.activity.KSW_Activity_AutoSign (a Dalleria KS wireless SDK screen, not on any
// public registry, not rebuilt): it ends at once with RESULT_CANCELED, so the caller's flow goes on.
package com.dalleria.kswireless2.activity;

import android.app.Activity;
import android.os.Bundle;

public class KSW_Activity_AutoSign extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
