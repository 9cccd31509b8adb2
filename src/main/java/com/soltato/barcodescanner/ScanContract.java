/*
 * Adapts barcode scanning to the AndroidX activity result API. createIntent turns ScanOptions into
 * the scan Intent, and parseResult turns the returned result code and Intent into a
 * ScanIntentResult, delegating both steps to those library types.
 */
package com.soltato.barcodescanner;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;

public class ScanContract extends ActivityResultContract<ScanOptions, ScanIntentResult> {

    @Override
    public Intent createIntent(Context context, ScanOptions input) {
        return input.createScanIntent(context);
    }

    @Override
    public ScanIntentResult parseResult(int resultCode, Intent intent) {
        return ScanIntentResult.parseActivityResult(resultCode, intent);
    }

}
