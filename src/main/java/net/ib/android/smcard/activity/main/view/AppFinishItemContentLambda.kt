/*
 * Holds the six arguments of one AppFinishItem and forwards them unchanged when invoked, so an
 * item's content travels as a function object.
 */
package net.ib.android.smcard.activity.main.view

import androidx.compose.runtime.Composer

class AppFinishItemContentLambda(
    private val itemSize: Int,
    private val logoImageUrl: String,
    private val mainContent: String,
    private val mainImageUrl: String,
    private val buttonText: String,
    private val buttonAction: () -> Unit
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Arguments are positional, so their order must match AppFinishItem's parameters.
        AppFinishItem(
            itemSize, logoImageUrl, mainContent, mainImageUrl, buttonText, buttonAction
        )
    }
}
