/*
 * Static helpers that take a specific activity and pass their arguments straight to that
 * activity's registerReceiver or overrideActivityTransition call, returning whatever that call
 * returns. Callers choose an overload by the static activity type they hold. Two further helpers
 * take a message string and return a new java.nio.file FileSystemException or
 * FileSystemLoopException without throwing it. No state is kept, so every call is independent of
 * the others.
 */
package lanranex;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.quasarix.base.BaseActivity;
import com.quasarix.intro.presentation.intro.views.IntroActivity;
import com.quasarix.intro.presentation.onboard.views.curationhome.CurationHomeActivity;
import com.quasarix.intro.presentation.serviceinspection.view.ServiceInspectionDeadActivity;
import com.quasarix.main.presentation.views.MainHomeActivity;
import com.quasarix.monimopay.presentation.base.BaseComposeActivity;
import com.quasarix.monimopay.presentation.main.QuasarixPayMainActivity;
import com.quasarix.monimopay.presentation.traffic.BaseTrafficActivity;
import com.quasarix.web.sms.SmsReceiveActivity;
import com.quasarix.webview.presentation.views.partner.PartnerWebViewActivity;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;

public final class Utils$$ExternalSyntheticApiModelOutline0 {
    /**
     * Returns the sticky Intent the platform hands back for the filter, or null if there is none.
     * The int is the receiver flags argument and is passed on unchanged.
     */
    public static Intent m(BaseComposeActivity baseComposeActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return baseComposeActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static Intent m(QuasarixPayMainActivity quasarixPayMainActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return quasarixPayMainActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static Intent m(BaseTrafficActivity baseTrafficActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return baseTrafficActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static Intent m(SmsReceiveActivity smsReceiveActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return smsReceiveActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    /**
     * Only builds the exception; throwing it is left to the caller.
     */
    public static FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    public static FileSystemLoopException m_3(String str) {
        return new FileSystemLoopException(str);
    }

    public static void m() {
    }

    /**
     * The three ints are passed in order as the transition type and the enter and exit animation
     * resources, with no checking here.
     */
    public static void m(BaseActivity baseActivity, int i, int i2, int i3) {
        baseActivity.overrideActivityTransition(i, i2, i3);
    }

    public static void m(IntroActivity introActivity, int i, int i2, int i3) {
        introActivity.overrideActivityTransition(i, i2, i3);
    }

    /**
     * The four-int form also passes a background color after the two animation resources.
     */
    public static void m(CurationHomeActivity curationHomeActivity, int i, int i2, int i3, int i4) {
        curationHomeActivity.overrideActivityTransition(i, i2, i3, i4);
    }

    public static void m(ServiceInspectionDeadActivity serviceInspectionDeadActivity, int i, int i2, int i3) {
        serviceInspectionDeadActivity.overrideActivityTransition(i, i2, i3);
    }

    public static void m(MainHomeActivity mainHomeActivity, int i, int i2, int i3) {
        mainHomeActivity.overrideActivityTransition(i, i2, i3);
    }

    public static void m(PartnerWebViewActivity partnerWebViewActivity, int i, int i2, int i3) {
        partnerWebViewActivity.overrideActivityTransition(i, i2, i3);
    }

    public static void m$1() {
    }
}
