/*
 * Renders the sign-up agreement screen: a scaffold with an optional header, a title, an all-agree
 * checkbox row and a lazy list of term rows, all drawn from the TermViewState the caller passes
 * in. User actions leave only through handleEvent (SelectAll from the all-agree row, FinanceTerm
 * or Submit from the bottom button, and whatever each FirstTermItem sends) or through onBack. The
 * screen keeps no agreement state itself, so the caller must supply a new viewState for any check
 * change to show. Loading, header visibility and whether the bottom button is enabled also come
 * from the caller.
 */
package com.quasarix.common.presentation.terms

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.terms.FinanceTerm
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.presentation.R
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.ContentTitle
import com.quasarix.util.compose.component.FirstTermItem
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.HeaderType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.TermAllAgreeView
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.AppLogger
import unnamed.STLcnt

@Composable
fun JoinTermScreen(
  data: PopupData?,
  isProgressing: Boolean = false,
  isTopBarVisible: Boolean = false,
  viewState: TermViewState,
  handleEvent: (TermEvent) -> Unit,
  isEnabledBottomBtn: Boolean = false,
  isJunior: Boolean = false,
  onBack: () -> Unit,
) {
  // Remembered so the same interaction source is handed to noRippleClickable on every
  // recomposition.
  val interactionSource = remember { MutableInteractionSource() }
  QuasarixScaffold(
    screenInfo = QuasarixScreenInfo.SIGNUP_AGREEMENT_POLICY,
    headerType = HeaderType.NORMAL_TEXT,
    data = data,
    isLoading = isProgressing,
    onHeaderEvent = remember(onBack) {
      {
        when (it) {
          HeaderEventType.BACK -> onBack()
          else -> {}
        }
      }
    },
    useHeader = isTopBarVisible,
    useBottomContent = true,
    bottomContent = {
      Basic56Button(
        modifier = Modifier
          .padding(
            horizontal = 20.dp,
            vertical = 15.dp
          )
          .fillMaxWidth(),
        text = stringResource(id = com.quasarix.base.R.string.common_next),
        enabled = isEnabledBottomBtn,
      ) {
        // The same hasFinance value is logged and then used to pick the event, so the log shows
        // which branch ran.
        AppLogger.d(JoinTermViewModel.TAG, "hasFinance: ${viewState.hasFinance}")
        // With finance terms present the button sends FinanceTerm; without them it sends Submit.
        handleEvent(if (viewState.hasFinance) FinanceTerm else Submit)
      }
    }) {
    Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      ContentTitle(
        title = stringResource(id = R.string.join_term_title),
        subTitle = if (isJunior) {
          // Junior users get this resource subtitle; all other users get the string returned by
          // STLcnt.STLcoi.
          stringResource(id = R.string.join_term_sub_title)
        } else STLcnt.STLcoi(2106572478, 1204041954, ByteArray(0), false)
      )
      Column {
        // Declared var because the optional-terms text may be appended to it below.
        var allAgree = stringResource(id = R.string.term_all_agree_description)
        val desc = stringResource(id = com.quasarix.util.compose.R.string.desc_checked)
        val notDesc = stringResource(id = com.quasarix.util.compose.R.string.desc_not_checked)
        // Mention the optional terms in the all-agree description when any exist
        if (viewState.viewData.filter { it.isGrpOptionalTerms() }.size > 0) {
          // For example, description "A" and option text "B" give "A,B", which the semantics block
          // below then extends again.
          allAgree = allAgree + "," + stringResource(id = R.string.term_all_agree_description_option)
        }
        TermAllAgreeView(
          modifier = Modifier
            .noRippleClickable(
              interactionSource = interactionSource,
              onClick = remember(handleEvent) {
                {
                  handleEvent(SelectAll)
                }
              }
            )
            .semantics {
              role = Role.Checkbox
              // Screen readers hear the agree text followed by the checked or not-checked wording,
              // so with the box checked the result is "A,B," plus desc.
              contentDescription = allAgree + "," + if (viewState.isAllAgree) desc else notDesc
            },
          checked = viewState.isAllAgree
        )
        LazyColumn(
          modifier = Modifier.fillMaxSize()
        ) {
          // Adds one empty leading item, which draws nothing, only for non-junior users and only
          // when there is at least one term.
          if (viewState.viewData.isNotEmpty() && !isJunior) {
            item { }
          }
          // Every entry in viewData gets a slot, but FirstTermItem is drawn only when
          // isMnmPrvWconGrpCntsTpc() is true and the item is visible; any other entry leaves an
          // empty slot.
          items(viewState.viewData) { item ->
            if (item.isMnmPrvWconGrpCntsTpc() && item.isVisible) {
              FirstTermItem(data = item, handleEvent = handleEvent)
            }
          }
        }
      }
    }
  }
}

/**
 * Preview at 393 by 852 dp with a default TermViewState, no-op callbacks and the bottom button
 * disabled.
 */
@Preview(showBackground = true, widthDp = 393, heightDp = 852)
@Composable
fun JoinTermScreenPreview() {
  JoinTermScreen(
    data = PopupData(
      bodyText = STLcnt.STLcol(-370919285, -1446211410, ByteArray(0), 538170320, false),
      positiveText = STLcnt.STLcol(-370919285, -1446211410, ByteArray(0), 538170320, false)
    ),
    isTopBarVisible = false,
    viewState = TermViewState(),
    handleEvent = {},
    isEnabledBottomBtn = false,
    isJunior = false,
    onBack = {},
  )
}
