package net.ib.android.smcard.solution.selvyocr.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;

/** Helpers of the OCR camera screen (SelvyOCRActivity): its progress dialog and bitmap release. */
public final class Utils {
    private static ProgressDialog sProgressDialog;

    private Utils() {
    }

    /** Shows a progress dialog with the message when show is true, else closes the one showing (context may be null then). */
    public static void progressDialog(Context context, boolean show, String message) {
        if (sProgressDialog != null) {
            try {
                sProgressDialog.dismiss();
            } catch (Exception e) {
                XLogs.printException(e);
            }
            sProgressDialog = null;
        }
        if (!show || context == null) {
            return;
        }
        sProgressDialog = new ProgressDialog(context);
        sProgressDialog.setMessage(message);
        sProgressDialog.setCancelable(false);
        sProgressDialog.show();
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
