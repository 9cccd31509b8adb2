/*
 * Runs a payment screen whose number-code entry sits in a bottom sheet, and keeps the sheet's
 * state in step with the keypad that takes the code. A BottomSheetBehavior is created on first use
 * and cached in _behavior. _behaviorState holds the last settled state, so the sheet callback, the
 * tap handler and the show/hide methods agree on whether the sheet is collapsed or expanded.
 * Hiding the sheet drops the cached behavior and sets _needRefreshNFilter, so the next keypad
 * start first rebuilds through build(...).startInit. initUi wires the keyboard padding, the
 * tap-to-toggle on the sheet and the online payment button, which sends nFilterCode to the view
 * model.
 */
package com.quasarix.monimopay.presentation.main

import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Logger
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayMainActivity : BaseActivity<ActivityQuasarixPayMainBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_quasarix_pay_main

    override val isBindingInit: Boolean get() = false
    override val isUseActivityNavigation: Boolean get() = false

    /**
     * Activity-scoped view model from the viewModels delegate; the activity's lifecycle events and
     * the code check are forwarded to it.
     */
    internal val paymentViewModel by viewModels<QuasarixPayMainViewModel>()

    /**
     * Null means no behavior is attached yet. getBehavior registers the callback only while this
     * is null, and hideNumberCodeBottomSheet and initBehavior reset it to null.
     */
    @JvmField
    var _behavior: BottomSheetBehavior<LinearLayout>? = null

    /**
     * The fallback calls BottomSheetBehavior.from without storing the result, so reading this
     * while _behavior is null does not register bottomSheetCallback.
     */
    private val behavior: BottomSheetBehavior<LinearLayout> get() { return (_behavior ?: BottomSheetBehavior.from(binding.bottomSheet)) }

    // nFilter 다시 생성을 위한 플래그
    @JvmField
    var _needRefreshNFilter: Boolean = false

    /**
     * Last state the sheet settled in, starting as expanded. The callback compares each new state
     * against it to skip repeats, and the tap handler reads it to choose the toggle direction.
     */
    @JvmField
    var _behaviorState: Int = BottomSheetBehavior.STATE_EXPANDED

    /**
     * lateinit, so the payment button handler throws UninitializedPropertyAccessException if it
     * runs before a code is assigned.
     */
    lateinit var nFilterCode: String

    // region LifecycleMethod
    override fun onResume() {
        super.onResume()

        paymentViewModel.onResume()
    }
    // endregion

    private fun goRegister(finish: Boolean = true) {

    }

    // region BottomSheet modal

    // 기존 번호 키패드 숨김
    private fun hideKeyPadNumber(isExpand: Boolean) {
        var visibility = View.INVISIBLE
        if (isExpand) {
            Logger.log(
                StringDecoder.decode(-1399321711, -1181940150, -1170416308, byteArrayOf(), false),
                StringDecoder.decode(-202195808, 1100900407, -1141386335, byteArrayOf(), 852043867, false)
            )
            visibility = View.VISIBLE
        } else {
            Logger.log(
                StringDecoder.decode(-1399321711, -1181940150, -1170416308, byteArrayOf(), false),
                StringDecoder.decode(1090971656, 1035004018, 2052868153, -1348983794, byteArrayOf(), false)
            )
            if (StringDecoder.decode(byteArrayOf(127), 1333617516, -840218418, false).toInt() > 5) {
                visibility = 5
            }
        }

        // Applies the chosen visibility, then shows the keypad and resets the active code length
        // to zero.
        binding.nfNumView.layout.visibility = visibility
        showNFilterKeypad()

        changedNumberCodeActive(0)
    }

    private fun showNFilterKeypad() {

    }

    // region 바텀시트 관련

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            Logger.log(TAG, "onStateChanged ${newState}", isP4Log)
            Logger.p4Log(null, "onStateChanged ${newState}", true)

            // A state equal to the recorded one is ignored; for example, expanded followed by
            // expanded does nothing.
            if (_behaviorState == newState) {
                return
            }

            // Dragging is skipped and never recorded, so _behaviorState only ever holds states the
            // sheet settled in.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                return
            }

            // Only collapsed and expanded are re-applied through showNumberCodeBottomSheet; other
            // states, such as hidden, are just recorded below.
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    showNumberCodeBottomSheet(isExpand = false)
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    showNumberCodeBottomSheet(isExpand = true)
                }
            }
            _behaviorState = newState
        }

        // While expanded, the sheet is stretched to full width with no horizontal offset. While
        // collapsed, any slide moves it to hidden and makes the view gone.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            when (behavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding.bottomSheet.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }
                    binding.bottomSheet.translationX = 0f
                    bottomSheet.isVisible = true
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    bottomSheet.isVisible = false
                }
            }
        }
    }

    /**
     * Creates and attaches the behavior only once per cache lifetime. initExpand picks the first
     * state: getBehavior(initExpand = true) records and applies expanded.
     */
    private fun getBehavior(initExpand: Boolean = false): BottomSheetBehavior<LinearLayout> {
        Logger.log(TAG, "getBehavior", isP4Log)
        if (_behavior == null) {
            _behavior = BottomSheetBehavior.from(binding.bottomSheet)
            behavior.addBottomSheetCallback(bottomSheetCallback)
            // The state is recorded before it is applied, so the notification that follows matches
            // the repeat guard and is ignored.
            _behaviorState = if (initExpand) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            behavior.state = _behaviorState
        }

        return behavior
    }

    internal fun showNumberCodeBottomSheet(isExpand: Boolean) {
        Logger.log(TAG, "showNumberCodeBottomSheet $isExpand", isP4Log)
        // The view is made visible before the state changes, because the collapsed-state slide
        // handler and hideNumberCodeBottomSheet may have hidden it.
        binding.bottomSheet.isVisible = true
        behavior.state = if (isExpand) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    internal fun hideNumberCodeBottomSheet() {
        Logger.log(TAG, StringDecoder.decode(-1222932524, 1748240939, byteArrayOf(), -1490675224, false))
        (_behavior ?: getBehavior(initExpand = false)).state = BottomSheetBehavior.STATE_COLLAPSED

        // With the cache cleared, the next getBehavior call adds the callback and applies an
        // initial state again. The flag makes the next keypad start rebuild first.
        _behavior = null
        _needRefreshNFilter = true
        // Clears the view model's QR code data and the active code length before hiding the sheet
        // view.
        paymentViewModel.qrCodeManager.clear()
        changedNumberCodeActive(0)

        binding.bottomSheet.isVisible = false
    }
    // endregion

    private fun changedNumberCodeActive(length: Int) {

    }

    internal fun initBehavior() {
        Logger.log(TAG, StringDecoder.decode(1092835096, -1408942757, byteArrayOf(), -1781924322, false))

        // Clears the cached behavior so the next getBehavior call builds and attaches a fresh one.
        _behavior = null
        _behaviorState = if (StringDecoder.decode(byteArrayOf(-8), -187192818, -1948874878, false).toInt() > 4) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_COLLAPSED
        changedNumberCodeActive(0)
        showNFilterKeypad()
    }

    internal fun showNumberCodeBottomSheet(codeViewId: Int, isInit: Boolean = false) {

    }

    // region nFilter 관련
    private fun initNFilterView(ignoreLoginSecureQRCode: Boolean? = null) {

    }

    private fun startNFilter(ignoreLoginSecureQRCode: Boolean? = null) {

    }

    private fun stopNFilter(ignoreRestart: Boolean? = null) { }

    /**
     * Runs startMethod straight away, or only after the rebuild reports success. The flag is
     * cleared inside that success callback, so it stays true until the callback runs.
     */
    private fun startInitNFilterMethod(startMethod: () -> Unit) {
        Logger.log(TAG, "startNFilter", isP4Log)

        if (_needRefreshNFilter) {
            build(ignoreLoginSecureKeypad = false).startInit {
                Logger.log(TAG, "build success", isP4LogError)

                _needRefreshNFilter = false
                startMethod()
            }
        } else startMethod()
    }

    /**
     * Only disabling waits for a pending rebuild; enabling calls startDisableNFilterAppMethod
     * right away.
     */
    private fun setDisableNFilterApp(disable: Boolean) {
        if (disable) {
            if (_needRefreshNFilter) {
                build(ignoreLoginSecureKeypad = false).startInit { startDisableNFilterAppMethod(disable) }
            } else startDisableNFilterAppMethod(disable)
        } else startDisableNFilterAppMethod(disable = false)
    }

    private fun startDisableNFilterAppMethod(disable: Boolean) {

    }
    // endregion

    // region initUi
    private fun initUi() {
        Logger.log(TAG, StringDecoder.decode(2113913261, 1955755404, byteArrayOf(), -92171496, false))

        // The sheet's bottom padding follows the soft keyboard inset so its content stays above
        // the keyboard, while left, top and right are copied from the root view. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val imeInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())

            binding.bottomSheet.apply {
                setPadding(
                    /* left = */ view.paddingLeft,
                    /* top = */ view.paddingTop,
                    /* right = */ view.paddingRight,
                    /* bottom = */ imeInsets.bottom,
                )
            }
            insets
        }

        // A tap on the sheet toggles between collapsed and expanded based on the recorded state;
        // in any other recorded state the tap does nothing.
        binding.bottomSheet.setOnClickListener {
            Logger.log(TAG, "binding.container.click state: " + _behaviorState + " / collapsed:" + (_behaviorState == BottomSheetBehavior.STATE_COLLAPSED) + " / expanded: " + (_behaviorState == BottomSheetBehavior.STATE_EXPANDED))

            if (_behaviorState == BottomSheetBehavior.STATE_COLLAPSED)
                showNumberCodeBottomSheet(isExpand = true)
            else if (_behaviorState == BottomSheetBehavior.STATE_EXPANDED)
                showNumberCodeBottomSheet(isExpand = false)
        }

        // Sets up the card UI from the card company currently selected in the view model.
        setKbCardUi(paymentViewModel.selectedOnlinePayCardCompany)

        // 키패드 온라인 결제 버튼 클릭
        binding.btnNextKb.setOnClickListener {

            // Sends the entered code to the view model's third-party card check with false and an
            // empty completion callback.
            paymentViewModel.checkValidCodeThirdPartyCard(
                nFilterCode,
                false
            ) { }
        }
    }
    // endregion

    internal fun setKbCardUi(cardCompany: String?) {

    }

    companion object {
        /**
         * Simple class name used as the log tag throughout this activity.
         */
        @JvmField
        val TAG: String = QuasarixPayMainActivity::class.java.simpleName


    }
}
