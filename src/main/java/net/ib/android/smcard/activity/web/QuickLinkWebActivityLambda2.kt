/*
 * Routes view clicks to the activity's lambdaClick2, handing over the view that was clicked.
 */
package net.ib.android.smcard.activity.web

import android.view.View

class QuickLinkWebActivityLambda2(private val activity: QuickLinkWebActivity) :
    View.OnClickListener {
    override fun onClick(it: View) {
        activity.lambdaClick2(it)
    }
}
