package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.runtime.Composable

/** Entry of the button composables of Button.kt: each code goes on to the variant dispatcher. */
@Composable
fun dispatch(code: Int, vararg args: Any?): Any? = renderButtonVariant(code, *args)
