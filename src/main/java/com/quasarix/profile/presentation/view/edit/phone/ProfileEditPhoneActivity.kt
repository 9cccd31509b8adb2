/*
 * Lets the user edit a phone number for a profile field. The activity reads a field type name and
 * a starting number from its launch intent and hands them to ProfileEditPhoneViewModel. It then
 * renders ProfileEditPhoneScreen from the view model's state, popup and progress flows. The view
 * model ends the screen through side effects, which observer turns into either back navigation or
 * an OK result carrying the number.
 */
package com.quasarix.profile.presentation.view.edit.phone

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.profile.presentation.model.ProfileFieldType
import com.quasarix.profile.presentation.util.labelResource
import com.quasarix.profile.presentation.view.edit.phone.data.ProfileEditPhoneSideEffect
import com.quasarix.util.android.observe
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.STLcnt

@AndroidEntryPoint
class ProfileEditPhoneActivity : Hilt_ProfileEditPhoneActivity() {

    companion object {
        @JvmField
        val TAG: String = STLcnt.STLcom(1932327958, 1124195180, -663014030, byteArrayOf(), false)
    }

    private val viewModel: ProfileEditPhoneViewModel by viewModels()

    override fun initUI() {
        val typeString: String =
            intent.getStringExtra(STLcnt.STLcol(68347682, 129724572, byteArrayOf(), -1792496331, false))
                ?: STLcnt.STLcok(-1877381443, byteArrayOf(), 2049222776, -1843171001, false)
        // Whitespace around the passed number is trimmed, and a missing extra falls back to the
        // same STLcnt value used for a missing type.
        val numberString: String =
            intent.getStringExtra(STLcnt.STLcoo(-2133417979, byteArrayOf(), -1041160219, -875821322, -2067034333, false))
                ?.trim() ?: STLcnt.STLcok(-1877381443, byteArrayOf(), 2049222776, -1843171001, false)

        // valueOf throws IllegalArgumentException unless typeString exactly matches a
        // ProfileFieldType constant name.
        val fieldType = ProfileFieldType.valueOf(typeString)
        Logger.i(classTag = TAG, "initUI : $fieldType")

        viewModel.initialize(
            number = numberString,
            typeTitle = fieldType.labelResource()
        )

        setContent {
            val screenState by viewModel.state.collectAsStateWithLifecycle()

            // Until these flows emit, the popup and the progress dialog both stay hidden.
            val popup by viewModel.showPopup.collectAsStateWithLifecycle(
                initialValue = PopupData(
                    isShow = false,
                    bodyText = STLcnt.STLcoi(543481981, -1735508171, byteArrayOf(), false),
                )
            )
            val progressDialog by viewModel.progressDialog.collectAsStateWithLifecycle(
                initialValue = false
            )

            ProfileEditPhoneScreen(progressDialog, popup, screenState, viewModel)
        }
    }

    override fun observer() {
        viewModel.sideEffect.observe(this) { sideEffect ->
            Logger.i(classTag = TAG, "sideEffect : $sideEffect")
            when (sideEffect) {

                is ProfileEditPhoneSideEffect.Back -> {
                    // Back navigation sets no result, unlike Finish.
                    onBackPressedDispatcher.onBackPressed()
                }

                is ProfileEditPhoneSideEffect.Finish -> {
                    // setResult must run before finish so the caller receives the number under
                    // this extra key.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            STLcnt.STLcoo(1114277850, byteArrayOf(), 610949052, 1914263725, 160789458, false),
                            sideEffect.number
                        )
                    )
                    finish()
                }
            }
        }
    }
}
