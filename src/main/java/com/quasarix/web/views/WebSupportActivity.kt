/*
 * Runs a command check in WebSupportViewModel without a screen of its own, shows a terms bottom
 * sheet when the view model asks for one, and returns the view model's result to the caller. The
 * sheet's close result comes back through the fragment result listener: agreed terms go to
 * saveTermsAgree, and a missing result ends the activity as cancelled.
 */
package com.quasarix.web.views

import android.app.Activity
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.quasarix.base.model.data.ActivityResultData
import com.quasarix.common.GlobalConst
import com.quasarix.common.model.terms.TermResultData
import com.quasarix.mover.DialogType
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogTarget

// Screenless helper of the web bridge: checks the affiliate terms of an FDS command and returns the result
@AndroidEntryPoint
class WebSupportActivity : Hilt_WebSupportActivity() {

    private val viewModel: WebSupportViewModel by viewModels()

    override fun initUI() {
        viewModel.checkCommand()
    }

    override fun listener() {
        // A null TermResultData in the bundle cancels the whole request instead of saving terms.
        supportFragmentManager.setFragmentResultListener(GlobalConst.TERM_DIALOG_CLOSE, this) { _, bundle ->
            @Suppress("DEPRECATION")
            val result = bundle.getSerializable(GlobalConst.BUNDLE_KEY_TERM_RESULT_DATA) as TermResultData?
            if (result != null) {
                viewModel.saveTermsAgree(result.termData.prvGrpList)
            } else {
                viewModel.finishActivity(ActivityResultData(Activity.RESULT_CANCELED))
            }
        }
    }

    override fun observer() {
        viewModel.finish.observe(this) {
            // Hands the view model's result code and data to the caller before closing.
            setResult(it.resultCode, it.data)
            finish()
        }
        viewModel.showTermDialog.observe(this) {
            mover.showDialog(
                DialogTarget(
                    DialogType.TERMS_BOTTOM_SHEET,
                    supportFragmentManager,
                    bundleOf(GlobalConst.BUNDLE_KEY_TERM_DATA to it.termData)
                )
            )
        }
    }
}
