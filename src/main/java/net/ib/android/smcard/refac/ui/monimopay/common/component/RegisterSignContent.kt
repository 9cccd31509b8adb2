/*
 * Keeps the RegisterSign arguments in a class so they are fixed at construction and rendered later
 * by invoking the instance inside composition. Each value is passed through unchanged, and
 * onFinish receives a Bitmap.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

import android.graphics.Bitmap

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RegisterSignContent(
    private val modifier: Modifier,
    private val isHeader: Boolean,
    private val isFromRegister: Boolean,
    private val onBack: () -> Unit,
    private val onFinish: (Bitmap) -> Unit
) {
    @Composable
    operator fun invoke() {
        RegisterSign(
            modifier = modifier,
            isHeader = isHeader,
            isFromRegister = isFromRegister,
            onBack = onBack,
            onFinish = onFinish
        )
    }
}
