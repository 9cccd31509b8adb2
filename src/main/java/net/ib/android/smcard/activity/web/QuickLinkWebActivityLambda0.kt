/*
 * Adapts an NFilter click callback to the activity, forwarding the captured integer holder and
 * action info along with each clicked NFilterTO.
 */
package net.ib.android.smcard.activity.web

import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.melvivio.nfilter.command.view.NFilterTO
import kotlin.jvm.internal.Ref
import net.ib.android.smcard.web.smartweb.datamodel.ActionInfo

class QuickLinkWebActivityLambda0(
    private val activity: QuickLinkWebActivity,
    private val ref: Ref.IntRef,
    private val info: ActionInfo
) :
    NFilterOnClickListener {
    override fun onNFilterClick(to: NFilterTO) {
        activity.nFilterClickLambda(ref, info, to)
    }
}
