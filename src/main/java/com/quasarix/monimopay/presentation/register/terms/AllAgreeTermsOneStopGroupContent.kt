/*
 * Lists the terms of one agreement group as checkable rows inside an animated-visibility block.
 * Each row reports back through onEvent with the group index and its own position, so the caller
 * can find the term in its nested state. Toggling the checkbox sends SelectTerm, and tapping the
 * row sends Show.
 */
package com.quasarix.monimopay.presentation.register.terms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.domain.terms.model.GroupListPrv
import com.quasarix.monimopay.domain.terms.model.SubListPrv
import com.quasarix.monimopay.presentation.common.component.TermsListText
import com.quasarix.monimopay.presentation.register.terms.data.AllAgreeTermsEvent

/**
 * groupIndex places this group in the caller's list and is passed unchanged in every event.
 */
class AllAgreeTermsOneStopGroupContent(
    private val group: GroupListPrv,
    private val onEvent: (AllAgreeTermsEvent) -> Unit,
    private val groupIndex: Int,
) {

    // 약관 클릭
    private fun onTermClick(
        onEvent: (AllAgreeTermsEvent) -> Unit,
        groupIndex: Int,
        index: Int,
        termsItem: SubListPrv
    ) {
        // checked is the term's state as captured when the row was last composed.
        onEvent(AllAgreeTermsEvent.Show(
            groupIdx = groupIndex,
            subIndex = index,
            checked = termsItem.isChecked,
        ))
    }

    /**
     * As an AnimatedVisibilityScope extension, this can only be called from inside an
     * AnimatedVisibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list position becomes the subIndex, so the third term of group 1 sends
            // SelectTerm(1, 2, isChecked). The check callback stays the same instance while
            // onEvent, groupIndex and index are unchanged. An empty list gives an empty column.
            group.mnmPrvList.forEachIndexed { index, term ->

                TermsListText(
                    modifier = Modifier.padding(start = 10.dp, end = 4.dp),
                    text = term.mnmPrvNm,
                    isAgree = term.isChecked,
                    checkEvent = remember(onEvent, groupIndex, index) {
                        { isChecked: Boolean ->
                            onEvent.invoke(AllAgreeTermsEvent.SelectTerm(groupIndex, index, isChecked))
                        }},
                    itemEvent = { onTermClick(onEvent, groupIndex, index, term) },
                )
            }
        }
    }
}
