/*
 * Registers the destinations of the card-pay registration flow on a NavGraphBuilder. Each route id
 * comes from QuasarixPayRegisterScreenType, and each destination renders one content composable.
 * The view models and MutableState flags passed in are captured by every destination, so the same
 * instances are shared across all screens of the flow. One verification route takes a string
 * navigation argument, whose route suffix and argument name are built at runtime by the two
 * private helpers at the end.
 */
package net.ib.android.smcard.refac.ui.monimopay.register.screen

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import stringcodec.ArgumentKeyProvider
import stringcodec.CharDecoder
import stringcodec.CodePointReader
import stringcodec.RouteKeyProvider

import net.ib.android.smcard.refac.ui.monimopay.auth.ars.QuasarixPayAuthArsViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardnumber.QuasarixPayAuthCardNumberViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.QuasarixPayAuthCardPwViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.mo.QuasarixPayAuthMoViewModel
import net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import net.ib.android.smcard.refac.ui.monimopay.common.component.defaultModifier
import net.ib.android.smcard.refac.ui.monimopay.common.data.AuthSelectedType
import net.ib.android.smcard.refac.ui.monimopay.main.screen.error.QuasarixPayRemoteLockScreen
import net.ib.android.smcard.refac.ui.monimopay.register.type.QuasarixPayRegisterScreenType
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayNFilterViewModel
import net.ib.android.smcard.refac.ui.monimopay.register.viewmodel.QuasarixPayRegisterViewModel
import net.ib.android.smcard.refac.ui.monimopay.terms.QuasarixPayRegisterTermsViewModel

/**
 * Only declares destinations and does not navigate itself. Each destination lambda gets its own
 * NavBackStackEntry, passed on as backStackEntry. The backStackEntry State parameter goes only to
 * the simple-password screen, as rootBackStack.
 */
fun NavGraphBuilder.registerNavGraph(
    navController: NavHostController,
    nFilterViewModel: QuasarixPayNFilterViewModel,
    viewModel: QuasarixPayRegisterViewModel,
    authCardNumberViewModel: QuasarixPayAuthCardNumberViewModel,
    authArsViewModel: QuasarixPayAuthArsViewModel,
    authCardPwViewModel: QuasarixPayAuthCardPwViewModel,
    authMoViewModel: QuasarixPayAuthMoViewModel,
    verifySimplePasswordViewModel: QuasarixPayVerifySimplePasswordViewModel,
    finishPopupShow: MutableState<Boolean>,
    selectAuthSelectedType: MutableState<AuthSelectedType>,
    termsViewModel: QuasarixPayRegisterTermsViewModel,
    backStackEntry: State<NavBackStackEntry?>,
    bottomSheetShow: MutableState<Boolean>,
    context: Context,
) {

    composable(QuasarixPayRegisterScreenType.AGREE_TERMS.getScreenId()) { screenBackStackEntry ->
        AgreeTermsContent(
            backStackEntry = screenBackStackEntry,
            termsViewModel = termsViewModel,
            bottomSheetShow = bottomSheetShow,
            finishPopupShow = finishPopupShow,
            viewModel = viewModel,
        )
    }

    // The card number and card password screens both receive nFilterViewModel, so they share one
    // instance of it.
    composable(QuasarixPayRegisterScreenType.AUTH_CARD.getScreenId()) { screenBackStackEntry ->
        AuthCardContent(
            backStackEntry = screenBackStackEntry,
            viewModel = authCardNumberViewModel,
            nFilterViewModel = nFilterViewModel,
            finishPopupShow = finishPopupShow,
            registerViewModel = viewModel,
        )
    }

    // Among these screens, only this one receives the Context and the shared
    // selectAuthSelectedType state.
    composable(
        QuasarixPayRegisterScreenType.AUTH_MO.getScreenId()
    ) { screenBackStackEntry ->
        AuthMoContent(
            backStackEntry = screenBackStackEntry,
            viewModel = authMoViewModel,
            registerViewModel = viewModel,
            finishPopupShow = finishPopupShow,
            context = context,
            authSelectedType = selectAuthSelectedType
        )
    }

    composable(QuasarixPayRegisterScreenType.AUTH_ARS.getScreenId()) { screenBackStackEntry ->
        AuthArsContent(
            backStackEntry = screenBackStackEntry,
            viewModel = authArsViewModel,
            finishPopupShow = finishPopupShow,
            registerViewModel = viewModel,
            navController = navController,
        )
    }

    composable(QuasarixPayRegisterScreenType.AUTH_CARD_PASSWORD.getScreenId()) { screenBackStackEntry ->
        AuthCardPasswordContent(
            backStackEntry = screenBackStackEntry,
            viewModel = authCardPwViewModel,
            nFilterViewModel = nFilterViewModel,
            registerViewModel = viewModel,
            navController = navController,
            finishPopupShow = finishPopupShow,
        )
    }

    // The route is the screen id followed by the decoded suffix, and the declared argument uses
    // the decoded name. Navigation fills a route argument only when the route pattern contains
    // that same name in braces, so the two helpers must stay consistent with each other.
    composable(
        route = QuasarixPayRegisterScreenType.VERIFICATION_PAY_PASSWORD.getScreenId()
                + verificationRouteSuffix(),
        arguments = listOf(navArgument(verificationArgumentName()) { type = NavType.StringType }),
    ) { screenBackStackEntry ->
        VerifySimplePasswordContent(
            backStackEntry = screenBackStackEntry,
            registerViewModel = viewModel,
            verifySimplePasswordViewModel = verifySimplePasswordViewModel,
            nFilterViewModel = nFilterViewModel,
            finishPopupShow = finishPopupShow,
            rootBackStack = backStackEntry,
            termsViewModel = termsViewModel
        )
    }

    // Unlike the screens before it, this destination gets no finishPopupShow and no
    // nFilterViewModel.
    composable(
        route = QuasarixPayRegisterScreenType.COMPLETED.getScreenId(),
    ) { screenBackStackEntry ->
        CompletedContent(
            backStackEntry = screenBackStackEntry,
            viewModel = viewModel,
            termsViewModel = termsViewModel,
        )
    }

    composable(
        route = QuasarixPayRegisterScreenType.REMOTE_LOCK.getScreenId(),
    ) {
        // Both the navigation icon and the confirm button end in the same call, so either one
        // leaves the lock screen the same way.
        QuasarixPayRemoteLockScreen(
            modifier = defaultModifier,
            onClickNavigation = { viewModel.remoteLockFinish() },
            onClickConfirm = { viewModel.remoteLockFinish() }
        )
        // Takes over the system back press, so the destination is not simply popped and
        // remoteLockFinish runs instead.
        BackHandler { viewModel.remoteLockFinish() }
    }

}

// Decodes the suffix appended to the verification route.
private fun verificationRouteSuffix(): String {
    // Two 16-bit offsets come from one provider key, each XORed with a different constant and
    // truncated to Short.
    val first = (RouteKeyProvider.key() xor 0xffffa7f1.toInt()).toShort()
    val second = (RouteKeyProvider.key() xor 0xffffa9dd.toInt()).toShort()
    // The array is sized by the input's char count. This is an upper bound on its code point
    // count, because a code point uses one or two chars.
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        // Each code point's position in its decoder's range is shifted down by first plus its
        // index plus second, so the shift grows by one per character. For example, with first 3,
        // second 1, index 2 and toIndex 10, the result is fromIndex(10 - 5 - 1), which is
        // fromIndex(4).
        codePoints[index] = decoder.fromIndex(decoder.toIndex(codePoint) - (first + index) - second)
        index++
    }
    // Uses index rather than the array length, because a two-char code point fills only one slot
    // and leaves unused entries at the end.
    return String(codePoints, 0, index)
}

// Decodes the name of the verification route's navigation argument.
private fun verificationArgumentName(): String {
    // Unlike the suffix helper, this one derives a single key from its own provider.
    val key = (ArgumentKeyProvider.key() xor 0x2307).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val decoder = CharDecoder.forCodePoint(codePoint)
        // Shifts upward instead of downward: the key is added twice plus the position. For
        // example, with key 4, index 1 and toIndex 7, the result is fromIndex(16).
        codePoints[index] = decoder.fromIndex(key + key + index + decoder.toIndex(codePoint))
        index++
    }
    // Any trailing array slots left unfilled by two-char code points are excluded here as well.
    return String(codePoints, 0, index)
}
