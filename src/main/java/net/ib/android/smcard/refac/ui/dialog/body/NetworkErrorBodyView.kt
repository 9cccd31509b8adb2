/*
 * Inflates the network-error layout into itself and runs the supplied function when its confirm
 * button is tapped. The init block must inflate before initView, because initView reads the
 * lateinit binding.
 */
package net.ib.android.smcard.refac.ui.dialog.body

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.DialogBodyNetworkErrorBinding
import net.ib.android.smcard.R

/**
 * 네트워크 에러 발생 시 표시할 bodyView
 *
 * @property function 확인 버튼 클릭 시 호출될 Function
 */
@SuppressLint("ViewConstructor")
class NetworkErrorBodyView(context: Context, val function: () -> Unit) :
    ConstraintLayout(context) {

    lateinit var binding: DialogBodyNetworkErrorBinding

    init {
        setContentView(context)
        initView()
    }

    private fun setContentView(ctx: Context) {
        // With this as root, View.inflate attaches the layout and returns this, so bind finds the
        // layout's views beneath it.
        binding = DialogBodyNetworkErrorBinding.bind(View.inflate(ctx, R.layout.dialog_body_network_error, this))
    }

    private fun initView() {
        binding.confirmButton.setOnClickListener {
            function()
        }
    }
}
