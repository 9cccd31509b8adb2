package kh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The certificate list's refresh container (binding field `srlCert`; androidx.swiperefreshlayout is not in the
 * build): holds the list and keeps the refresh action the screen sets; [refresh] runs it.
 */
class PullRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var onRefresh: (() -> Unit)? = null

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefresh = listener
    }

    fun refresh() {
        onRefresh?.invoke()
    }
}
