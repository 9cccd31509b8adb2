/*
 * Renders one certificate row by index. It looks up the item, draws it with CertItemUnit, and
 * sends each button press to onCertAction together with that item. A 20 dp gap follows every row.
 */
package com.quasarix.auth.presentation.cert.views.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quasarix.auth.presentation.cert.views.screen.unit.CertItemUnit
import com.quasarix.util.compose.theme.HeightSpacer
import unnamed.CertItemData

// `CertListScreen` 의 items 에서 생성되는 클래스
class CertListItemContent(
    private val items: List<CertItemData>,
    private val onCertAction: (CertItemData, CertButtonState) -> Unit,
) {

    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within the bounds of items, or this lookup throws.
        val item = items[index]
        CertItemUnit(
            item = item,
            { buttonState: CertButtonState ->
                onCertAction(
                    item,
                    buttonState
                )
            }
        )
        HeightSpacer(
            heightDp = 20
        )
    }
}
