package net.ib.android.smcard.refac.ui.theme

import androidx.compose.runtime.Composable

/** The app's typography, for callers that ask for it through a function. */
@Composable
fun getQuasarixTypography(): QuasarixTypography = quasarixTypography
