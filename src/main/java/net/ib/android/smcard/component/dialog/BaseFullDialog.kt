/*
 * Shows a full-screen dialog built from a DialogViewData: onCreate inflates the binding, then init
 * applies the cancel rules, adds the optional body view and styles up to two buttons. The binding
 * must be assigned before init, because every helper reads it. Each button click dismisses the
 * dialog first and then runs that button's callback.
 */
package net.ib.android.smcard.component.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat

import databinding.DialogFullBinding

import net.ib.android.smcard.R
import net.ib.android.smcard.component.dialog.data.DialogBtnData
import net.ib.android.smcard.component.dialog.data.DialogViewData

/**
 * Both cancel flags default to false, so back presses and outside touches cannot close the dialog
 * unless the caller enables them.
 */
class BaseFullDialog (context: Context, val data: DialogViewData, val isCancelable: Boolean = false, val isTouchOutside: Boolean =  false) : Dialog(context, R.style.AppThemeNoTitle) {

    lateinit var binding: DialogFullBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the layout's own backgrounds visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogFullBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {
        initParentContainer()
        initCancel()

        // 바디 뷰 연결
        initBodyContainer(data.dialogBodyView)

        // 버튼 영역
        initButtonContainer(data)
    }

    private fun initParentContainer() {
        this.apply {
            // Clipping to the outline keeps the added body view inside the container's shape.
            binding.container.clipToOutline = true
        }
    }

    private fun initCancel() {
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isTouchOutside)
    }

    private fun initBodyContainer(bodyView: View?) {
        bodyView?.let {
            binding.container.addView(it)
        }
    }

    private fun initButtonContainer(dialogData: DialogViewData) {
        // A null leftButtonData leaves the cancel button with its layout defaults and no click
        // listener from this class.
        dialogData.leftButtonData?.let {
            if (it.isCancelGrayFont) {
                binding.cancelButton.setTextColor(ContextCompat.getColor(context, R.color.color_5A5B63))
            }
            binding.cancelButton.setBackgroundResource(if (it.isCancelBlueStyle) R.drawable.background_cancelbtn_blue else R.drawable.background_cancelbtn)
            initButton(binding.cancelButton, it)
        }

        dialogData.rightButtonData?.let {
            binding.okButton.setBackgroundResource(if (it.isConfirmRedStyle) R.drawable.background_okbtn_red else R.drawable.background_okbtn)
            initButton(binding.okButton, it)
        }
    }

    private fun initButton(btn: TextView, btnData: DialogBtnData) {
        this.apply {
            // A button whose isValid is false is hidden with GONE but still receives the click
            // listener below.
            btn.visibility = if (btnData.isValid) View.VISIBLE else View.GONE

            val msg = btnData.msg
            // An empty msg keeps the text already set in the layout.
            if (msg.isNotEmpty()) {
                btn.text = msg
            }

            btn.setOnClickListener {
                // dismiss is called before the optional function, so a null function only closes
                // the dialog.
                dismiss()
                btnData.run {
                    function?.invoke()
                }
            }
        }
    }
}
