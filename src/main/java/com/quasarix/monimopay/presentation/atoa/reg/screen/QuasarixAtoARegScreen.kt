/*
 * Renders the account-to-account registration screen as a scrollable list of payment entries
 * grouped by registration state, with a header whose back and close events go to the view model.
 * Data enters once through a LaunchedEffect that collects the view model's flow into a local
 * snapshot list. Every recomposition re-filters that list into sections for completed,
 * in-progress, additional-auth, and not-installed or error entries. Sections are drawn in that
 * fixed order, each with its title, and a grey divider goes above a section only when an earlier
 * section was drawn. Row actions are forwarded to the view model through callbacks handed to each
 * unit.
 */
package com.quasarix.monimopay.presentation.atoa.reg.screen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.atoa.reg.data.AToARegData
import com.quasarix.monimopay.presentation.atoa.reg.screen.unit.QuasarixAToARegPayUnit
import com.quasarix.monimopay.presentation.atoa.reg.viewmodel.QuasarixAToARegViewModel
import com.quasarix.monimopay.presentation.common.component.TitleText
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.Popup
import kotlinx.coroutines.flow.collectLatest

/**
 * The context is used only to resolve the section titles. A null view model means nothing is
 * collected and no row callback does anything, so only the scaffold and any popup appear.
 */
@Composable
fun QuasarixAToARegScreen(
    context: Context,
    modifier: Modifier = Modifier,
    scaffoldFlag: Boolean = false,
    popupData: PopupData? = null,
    aToARegViewModel: QuasarixAToARegViewModel?,
) {
    // Snapshot state list kept across recompositions; changing its contents makes the section
    // filters below run again.
    val aToARegData = remember { mutableStateListOf<AToARegData>() }

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves. collectLatest abandons handling of an older emission when a newer one
    // arrives.
    LaunchedEffect(key1 = Unit, block = {
        aToARegViewModel?.getAToARegData()?.collectLatest {
            // Clearing before adding makes the list mirror only the latest emission, so an entry
            // the view model drops disappears instead of lingering, and an empty emission empties
            // every section.
            aToARegData.clear()
            aToARegData.addAll(it.toMutableStateList())
        }
    })

    // scaffoldFlag is passed straight through as the scaffold's loading state.
    QuasarixScaffold(
        modifier = modifier,
        isLoading = scaffoldFlag,
        screenInfo = QuasarixScreenInfo.PAY_A2A_REG,
        headerType = HeaderType.NORMAL_TEXT,
        onHeaderEvent = { event ->
            when (event) {
                // Back and close both hand navigation to the view model; any other header event is
                // ignored here.
                HeaderEventType.BACK, HeaderEventType.CLOSE -> {
                    aToARegViewModel?.callOnBack()
                }

                else -> {
                    // Unimplemented On Header Event
                }
            }
            if (event == HeaderEventType.BACK) {
                aToARegViewModel?.callOnBack()
            }
        },
    ) {

        // The popup is composed only when popup data is supplied and its isShow flag is set.
        popupData?.let {
            if (it.isShow) {
                Popup(popupData = it)
            }
        }

        Box(
            modifier = defaultModifier.padding(horizontal = 0.dp)
        ) {
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // An entry whose state matches none of the filters in this and the later sections
                // is not rendered anywhere on the screen.
                val listRegComp = aToARegData.filter { it.regState.value == QuasarixAToARegState.ENUM_REG_COMP }
                if (listRegComp.isNotEmpty()) {
                    Spacer(modifier = modifier.height(40.dp))
                    TitleText(
                        modifier = modifier.padding(horizontal = 20.dp),
                        text = context.getString(R.string.str_a2a_reg_comp)
                    )
                    Spacer(modifier = modifier.height(30.dp))

                    listRegComp.forEach {
                        QuasarixAToARegPayUnit(
                            iconRes = it.smplStlmList.imgResId,
                            data = it,
                            model = aToARegViewModel
                        )
                    }
                }

                val listRegIng =
                    aToARegData.filter { it.regState.value == QuasarixAToARegState.ENUM_REG_ING }
                if (listRegIng.isNotEmpty()) {
                    // The divider appears only when a section already sits above. For example,
                    // with no completed entries and two in-progress ones, the in-progress section
                    // starts directly with its 40dp gap and title.
                    if (listRegComp.isNotEmpty()) {
                        Spacer(
                            modifier = modifier
                                .height(12.dp)
                                .fillMaxWidth()
                                .background(colorResource(id = R.color.color_F7F8F9))
                        )
                    }

                    Spacer(modifier = modifier.height(40.dp))
                    TitleText(
                        modifier = modifier.padding(horizontal = 20.dp),
                        text = context.getString(R.string.str_a2a_reg_ing)
                    )
                    Spacer(modifier = modifier.height(30.dp))

                    listRegIng.forEach {
                        QuasarixAToARegPayUnit(
                            iconRes = it.smplStlmList.imgResId,
                            data = it,
                            model = aToARegViewModel
                        )
                    }
                }

                val listRegAddAuth =
                    aToARegData.filter { it.regState.value == QuasarixAToARegState.ENUM_REG_ADD_AUTH }
                if (listRegAddAuth.isNotEmpty()) {
                    // Same rule as above: any earlier non-empty section, completed or in-progress,
                    // puts a divider before this one.
                    if (listRegIng.isNotEmpty() || listRegComp.isNotEmpty()) {
                        Spacer(
                            modifier = modifier
                                .height(12.dp)
                                .fillMaxWidth()
                                .background(colorResource(id = R.color.color_F7F8F9))
                        )
                    }

                    Spacer(modifier = modifier.height(40.dp))
                    TitleText(
                        modifier = modifier.padding(horizontal = 20.dp),
                        text = context.getString(R.string.str_a2a_add_auth)
                    )
                    Spacer(modifier = modifier.height(30.dp))

                    // Additional-auth rows get a check callback. A true result requests the extra
                    // authentication for that regSeq; a false result calls callPlayStore with the
                    // same regSeq.
                    listRegAddAuth.forEach {
                        QuasarixAToARegPayUnit(
                            iconRes = it.smplStlmList.imgResId,
                            data = it,
                            model = aToARegViewModel,
                            callBackCheck = { resultOk, regSeq ->
                                if(resultOk) {
                                    aToARegViewModel?.requestAddAuth(regSeq)
                                } else {
                                    aToARegViewModel?.callPlayStore(regSeq)
                                }
                            }
                        )
                    }
                }

                val listRegNotInstall =
                    aToARegData.filter { it.regState.value == QuasarixAToARegState.ENUM_REG_ADD_AUTH_NOT_INSTALL }
                // All four error states share one list, and therefore one section and one title.
                val listRegError = aToARegData.filter { it.regState.value == QuasarixAToARegState.ENUM_REG_ERROR ||
                        it.regState.value == QuasarixAToARegState.ENUM_REG_ERROR_KAKAO ||
                        it.regState.value == QuasarixAToARegState.ENUM_REG_ERROR_TOS ||
                        it.regState.value == QuasarixAToARegState.ENUM_REG_ERROR_SMILE
                }
                // One section covers both lists, so its title shows if either list is non-empty,
                // and a divider is added when any of the three earlier sections was drawn.
                if (listRegNotInstall.isNotEmpty() || listRegError.isNotEmpty()) {
                    if (listRegIng.isNotEmpty() || listRegComp.isNotEmpty() || listRegAddAuth.isNotEmpty()) {
                        Spacer(
                            modifier = Modifier
                                .height(12.dp)
                                .fillMaxWidth()
                                .background(colorResource(id = R.color.color_F7F8F9))
                        )
                    }

                    Spacer(modifier = modifier.height(40.dp))
                    TitleText(
                        modifier = modifier.padding(horizontal = 20.dp),
                        text = context.getString(R.string.str_a2a_error)
                    )
                    Spacer(modifier = modifier.height(30.dp))

                    // Error rows are listed before not-installed rows. Each gets an agree callback
                    // that forwards its code, title and text to showRegError.
                    listRegError.forEach {
                        QuasarixAToARegPayUnit(
                            iconRes = it.smplStlmList.imgResId,
                            data = it,
                            model = aToARegViewModel,
                            callBackAgree = { code, title, text ->
                                aToARegViewModel?.showRegError(code, title, text)
                            }
                        )
                    }

                    // Not-installed rows reuse the same check handling as additional-auth rows:
                    // true requests authentication, false calls callPlayStore.
                    listRegNotInstall.forEach {
                        QuasarixAToARegPayUnit(
                            iconRes = it.smplStlmList.imgResId,
                            data = it,
                            model = aToARegViewModel,
                            callBackCheck = { resultOk, regSeq ->
                                if(resultOk) {
                                    aToARegViewModel?.requestAddAuth(regSeq)
                                } else {
                                    aToARegViewModel?.callPlayStore(regSeq)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewQuasarixAToARegScreen() {
    val context = LocalContext.current

    // The preview passes a null view model, so the list stays empty and only the scaffold renders.
    QuasarixAToARegScreen(context = context, aToARegViewModel = null)
}
