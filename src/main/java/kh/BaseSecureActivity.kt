package kh

import android.os.Bundle
import android.view.WindowManager
import unnamed.FeatureFlags

/**
 * Base of the old screens that show secret input: no screenshots or screen recording (FLAG_SECURE), except in
 * beta mode, as the built com.quasarix.base.BaseActivity does.
 */
abstract class BaseSecureActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FeatureFlags.isBetaMode()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
