package com.quasarix.intro.presentation.tutorial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalContext
import com.quasarix.intro.presentation.R
import unnamed.STLcnt

@Composable
fun TutorialScreenPreview() {
    TutorialScreen({})
}

@Composable
fun getTutorialList(): SnapshotStateList<TutorialItem> {
    val context = LocalContext.current
    return remember {
        mutableStateListOf(
            TutorialItem(
                context.getString(R.string.tutorial_explain1),
                STLcnt.STLcon(byteArrayOf(), -966439755, 925963777, 579803606, -8782038, false),
                STLcnt.STLcoq(1757124893, 756496163, 801502547, byteArrayOf(), -2006128637, false),
                STLcnt.STLcom(-1322854654, -44238777, 207739621, byteArrayOf(), false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain2),
                STLcnt.STLcom(527115750, -1604669195, 1175296034, byteArrayOf(), false),
                STLcnt.STLcor(-180575554, 1775064466, 874976316, -1297946279, byteArrayOf(), false),
                STLcnt.STLcoj(byteArrayOf(), -1321159579, 1352211521, -1164449540, false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain3),
                STLcnt.STLcom(-1670473761, -1426658740, 1092243160, byteArrayOf(), false),
                STLcnt.STLcoo(1451808750, byteArrayOf(), -804848046, -59081995, 2080063127, false),
                STLcnt.STLcoh(236732186, byteArrayOf(), -955129617, false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain4),
                STLcnt.STLcon(byteArrayOf(), -1207691857, -1695438963, -836311576, -1059556983, false),
                STLcnt.STLcoi(3998767, -799266368, byteArrayOf(), false),
                STLcnt.STLcoo(-1913753571, byteArrayOf(), -1267628819, 1345236867, -947529295, false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain5),
                STLcnt.STLcoq(-1653397736, -1622566621, 965239263, byteArrayOf(), 144713855, false),
                STLcnt.STLcog(byteArrayOf(), -1599247770, -1102006987, false),
                STLcnt.STLcon(byteArrayOf(), -1679389209, 756287265, -780106407, 532628849, false)
            ),
            TutorialItem(
                context.getString(R.string.tutorial_explain6),
                STLcnt.STLcom(-1244012378, 31397533, -2136537205, byteArrayOf(), false),
                STLcnt.STLcoj(byteArrayOf(), 1514669690, 181671080, 2058053986, false),
                STLcnt.STLcon(byteArrayOf(), 1487015499, -492270251, 2009665646, -1419905781, false)
            ),
        )
    }
}
