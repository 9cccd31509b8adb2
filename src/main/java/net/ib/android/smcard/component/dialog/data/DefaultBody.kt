/*
 * Dialog body with an image plus main and sub text; ids default to -1.
 */
package net.ib.android.smcard.component.dialog.data

class DefaultBody(
    val mainImageResId: Int = -1,
    val mainContentResId: Int = -1,
    val subContentResId: Int = -1,

    val mainContent: String = "",
    val subContent: String = "",
) : DialogBody()
