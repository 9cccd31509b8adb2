/*
 * Shows one terms group's entries as a column of rows inside an animated-visibility scope and
 * passes user actions to a caller-supplied handler. Content reads the group's term list and tags
 * every event with groupIndex and the row's index, so the receiver can find the term.
 */
package com.quasarix.monimopay.presentation.register.terms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.domain.terms.model.GroupListPrv
import com.quasarix.monimopay.presentation.common.component.TermsListText
import com.quasarix.monimopay.presentation.register.terms.data.AllAgreeTermsEvent

/**
 * groupIndex is copied unchanged into every event, so it must match this group's position in the
 * caller's list.
 */
internal class AllAgreeTermsGroupContent(
    private val group: GroupListPrv,
    private val onEvent: (AllAgreeTermsEvent) -> Unit,
    private val groupIndex: Int,
) {
    // Lists the sub-terms of an expanded group; each row can be checked or opened.
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // An empty term list leaves this column with no rows.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For the third row of group 1, a check sends SelectTerm(1, 2, it), and a tap sends
            // Show(1, 2, isChecked) with the state read at composition.
            group.mnmPrvList.forEachIndexed { index, term ->
                TermsListText(
                    modifier = Modifier.padding(start = 10.dp, end = 4.dp),
                    text = term.mnmPrvNm,
                    isAgree = term.isChecked,
                    checkEvent = { onEvent(AllAgreeTermsEvent.SelectTerm(groupIndex, index, it)) },
                    itemEvent = {
                        onEvent(
                            AllAgreeTermsEvent.Show(groupIndex, index, term.isChecked)
                        )
                    }
                )
            }
        }
    }
}
