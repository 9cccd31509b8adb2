/*
 * Shows a non-cancelable dialog fragment with OK and cancel buttons, each of which runs a
 * caller-supplied listener and then dismisses it; show() first calls CertSessionCleaner.clean()
 * before adding the fragment.
 */
package net.ib.android.smcard.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

import kh.BaseDialogFragment
import kh.DialogAutoLoginBinding
import kh.CertSessionCleaner

class SlideAskAutoLoginDialog : BaseDialogFragment {

    private val mOkClick: View.OnClickListener
    val mCancelClick: View.OnClickListener

    constructor(context: Context, okClick:  View.OnClickListener,cnacelClick:View.OnClickListener) : super(context) {
        mOkClick = okClick;
        mCancelClick = cnacelClick;
    }

    lateinit var viewBinding: DialogAutoLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogAutoLoginBinding.inflate(inflater, container, false)

        setRootViewHeight(442f)
        // Back presses and outside touches do not close the dialog; each button closes it after
        // running its listener.
        setCancelable(false)
        initUX()
        return viewBinding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Any exception from clean() is ignored, so the dialog is still added.
            CertSessionCleaner.clean()
        } catch (e: java.lang.Exception) {
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss means show() does not throw after the host has saved its state, but
        // the add may be lost on restore.
        ft.commitAllowingStateLoss()
    }

    private fun initUX() {
        viewBinding.btnOk.setOnClickListener {
            mOkClick.onClick(it)
            dismiss()
        }
        viewBinding.btnCancel.setOnClickListener {
            mCancelClick.onClick(it);
            dismiss()
        }
    }

}
