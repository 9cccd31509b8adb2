/*
 * Renders the auth-type choice sheet inside a column by passing a fixed list of auth types to
 * AuthTypeSelectBottomContent, with an AuthSelectHandler as the click callback. The class holds
 * the view model, context, coroutine scope, navigation controller and three shared MutableState
 * values, and passes them unchanged to that handler. The selected type, the sheet visibility and
 * the error-popup flag therefore belong to the caller, and the handler changes them when a type is
 * clicked.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import android.content.Context
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel

class AuthTypeSheetContent(
    private val viewModel: QuasarixPayRegisterViewModel,
    private val context: Context,
    private val scope: CoroutineScope,
    private val selectAuthSelectedType: androidx.compose.runtime.MutableState<net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType>,
    private val bottomSheetShow: androidx.compose.runtime.MutableState<Boolean>,
    private val navController: androidx.navigation.NavHostController,
    private val showErrorPopup: androidx.compose.runtime.MutableState<Boolean>
) {

    @Composable
    operator fun invoke(columnScope: androidx.compose.foundation.layout.ColumnScope) = renderAuthTypeSheet(
        scope = columnScope
    )

    @Composable
    private fun renderAuthTypeSheet(scope: androidx.compose.foundation.layout.ColumnScope) {
        AuthTypeSelectBottomContent(
            authTypes =
                listOf(
                    net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType.APPCARD,
                    net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType.PHONE,
                    net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType.CARD
                ),
            onClick = AuthSelectHandler(
                viewModel = viewModel,
                context = context,
                scope = this.scope,
                selectAuthSelectedType = selectAuthSelectedType,
                bottomSheetShow = bottomSheetShow,
                navController = navController,
                showErrorPopup = showErrorPopup
            )
        )
    }
}
