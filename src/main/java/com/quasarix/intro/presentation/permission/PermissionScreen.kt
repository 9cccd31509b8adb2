/*
 * Builds a signup screen in Jetpack Compose that lists permissions in two groups. PermissionScreen
 * calls getPermissionList to get a pair of PermissionItem lists, necessary first and optional
 * second, chosen by the device API level. It renders each item as a row through PermissionItemView
 * inside a scrollable column. A scaffold wraps the column, and its bottom content is a confirm
 * button that only forwards to onClick. The only state kept here is the remembered scroll state,
 * and the lists are rebuilt each time PermissionScreen recomposes.
 */
package com.quasarix.intro.presentation.permission

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.intro.presentation.R
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.WidthSpacer
import com.quasarix.util.compose.theme.HeightSpacer
import unnamed.Logger
import unnamed.StringDecoder

/**
 * Draws one permission as a single row 50dp tall: a 30dp icon, a 10 gap, the title in the dark
 * color, an 18 gap, then the detail text in grey with a smaller style. Every value shown comes
 * from the item except the icon's content description.
 */
@Composable
fun PermissionItemView(item: PermissionItem) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Image(
            painter = painterResource(item.imageResId),
            contentDescription = StringDecoder.decodeBytesFirst(byteArrayOf(), -134611897, -247479022, false),
            modifier = Modifier
                .size(30.dp)
        )

        // The spacer widths are given as plain integers, not as dp values.
        WidthSpacer(width = 10)

        Text(
            text = item.textItem,
            color = Color_0B0D0F,
            style = QuasarixTypography.style1820Regular
        )

        WidthSpacer(width = 18)

        Text(
            text = item.textDetail,
            color = Color_868A93,
            style = QuasarixTypography.style1416Regular
        )
    }
}

/**
 * Hosts the two permission groups and a confirm action. onClick is the only way this screen
 * reports back to its caller.
 */
@Composable
fun PermissionScreen(
    onClick: () -> Unit
) {
    // Remembering the scroll state keeps the scroll position across recompositions, even though
    // the lists themselves are recreated on each one.
    val scrollState = rememberScrollState()

    // Destructuring depends on the order of the pair: first is necessary and second is optional.
    // Swapping the names would put each list under the other heading.
    var (necessaryPermissionList, optionalPermissionList) = getPermissionList()

    // The content lambda supplies the button area, and the trailing lambda supplies the body. The
    // screen is identified by SIGNUP_FIRST_ALLOWPERMISSION.
    QuasarixScaffold(
        modifier = Modifier
            .fillMaxSize(),
        info = QuasarixScreenInfo.SIGNUP_FIRST_ALLOWPERMISSION,
        content = {
            Basic56Button(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth(),
                text = stringResource(id = com.quasarix.util.compose.R.string.common_confirm),
                onClick = { onClick() }
            )
        },
    ) {
        // Scrolling is needed because the body is tall. Both API branches give 9 item rows of
        // 50dp, which is 450dp. Added to the spacers (60+30+10+20+10+30+30+36 = 226dp) and three
        // text blocks, that can exceed a phone's height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, end = 24.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Spacer heights are plain integers, matching WidthSpacer.
            HeightSpacer(height = 60)

            Text(
                text = stringResource(id = R.string.permission_must_need_msg),
                color = Color_0B0D0F,
                style = QuasarixTypography.style2634Bold
            )

            HeightSpacer(height = 30)

            Text(
                text = stringResource(id = R.string.permission),
                color = Color_868A93,
                style = QuasarixTypography.style1620Regular
            )

            HeightSpacer(height = 10)

            // For each necessary item, three Logger.e calls run under the same decoded tag before
            // the row is drawn: a decoded message, then the title, then the detail. They run on
            // every composition of this loop, not just once.
            for (permission in necessaryPermissionList) {
                Logger.e(
                    StringDecoder.decodeBytesThird(-1635610972, 1054594062, byteArrayOf(), -1778106264, false),
                    StringDecoder.decodeBytesSecond(-1639590407, byteArrayOf(), -872360425, 1012508831, false)
                )
                Logger.e(
                    StringDecoder.decodeBytesThird(-1635610972, 1054594062, byteArrayOf(), -1778106264, false),
                    permission.textItem
                )
                Logger.e(
                    StringDecoder.decodeBytesThird(-1635610972, 1054594062, byteArrayOf(), -1778106264, false),
                    permission.textDetail
                )
                // Rows appear in list order, so the order set in getPermissionList is the order on
                // screen.
                PermissionItemView(item = permission)
            }

            HeightSpacer(height = 20)

            Text(
                text = stringResource(id = R.string.optional_permission),
                color = Color_868A93,
                style = QuasarixTypography.style1620Regular
            )

            HeightSpacer(height = 10)

            // This loop mirrors the necessary loop, except that its first log message uses a
            // different decoder call.
            for (permission in optionalPermissionList) {
                Logger.e(
                    StringDecoder.decodeBytesThird(-1635610972, 1054594062, byteArrayOf(), -1778106264, false),
                    StringDecoder.decodeBytesThirdLong(16439390, -828330072, byteArrayOf(), -194978164, -722817193, false)
                )
                Logger.e(
                    StringDecoder.decodeBytesThird(-1635610972, 1054594062, byteArrayOf(), -1778106264, false),
                    permission.textItem
                )
                Logger.e(
                    StringDecoder.decodeBytesThird(-1635610972, 1054594062, byteArrayOf(), -1778106264, false),
                    permission.textDetail
                )
                PermissionItemView(item = permission)
            }

            // The divider, with a 30 gap on each side, separates the two lists from the closing
            // note.
            HeightSpacer(height = 30)

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = Color_F1F1F3
            )

            HeightSpacer(height = 30)

            // The footer text comes from permission_limit and sits below the divider, followed by
            // a 36 bottom gap.
            Text(
                text = stringResource(id = R.string.permission_limit),
                color = Color_868A93,
                style = QuasarixTypography.style1420Regular
            )

            HeightSpacer(height = 36)
        }
    }
}

/**
 * The preview passes a no-op click handler. The lists it shows follow the preview environment's
 * API level.
 */
@Preview
@Composable
fun PermissionScreenPreview() {
    PermissionScreen(onClick = {})
}

/**
 * Must be called from composition because it reads strings through stringResource. Only the save
 * entry moves between groups by API level. Below 33, for example 32, necessary holds call and save
 * (2 items) and optional holds alarm, camera, location, address, fitness, nfc and biometric (7
 * items). At 33 or above, for example 34, necessary holds only call and optional starts with save
 * (8 items). Both cases total 9.
 */
@Composable
fun getPermissionList(): Pair<ArrayList<PermissionItem>, ArrayList<PermissionItem>>{
    var necessaryPermissionList = ArrayList<PermissionItem>()

    // The same SDK_INT >= 33 test appears again when the optional list is built. Both tests must
    // use the same threshold so that save lands in exactly one list.
    if (Build.VERSION.SDK_INT >= 33)
        /* 33버전 이상인 경우 통화 */
    {
        // The 33-or-above branch logs the same decoded pair here and again when building the
        // optional list. The older branch does the same with its own pair.
        Logger.e(
            StringDecoder.decodeBytesFirst(byteArrayOf(), -165335135, 204015321, false),
            StringDecoder.decodeBytesSecond(943734543, byteArrayOf(), 2050585498, 172589658, false)
        )
        necessaryPermissionList.add(
            PermissionItem(
                R.drawable.authorization_call,
                stringResource(id = R.string.permission_call),
                stringResource(id = R.string.permission_call_detail)
            )
        )
    } else {
        /* 33버전 미만인 경우 통화, 저장 */
        Logger.e(
            StringDecoder.decodeBytesFirst(byteArrayOf(), -165335135, 204015321, false),
            StringDecoder.decodeBytesSecond(-1437855696, byteArrayOf(), -483718852, -1955408773, false)
        )
        // Call is the first entry in both branches, so it always heads the necessary list.
        necessaryPermissionList.add(
            PermissionItem(
                R.drawable.authorization_call,
                stringResource(id = R.string.permission_call),
                stringResource(id = R.string.permission_call_detail)
            )
        )
        // Save counts as necessary only below API 33.
        necessaryPermissionList.add(
            PermissionItem(
                R.drawable.authorization_save,
                stringResource(id = R.string.permission_save),
                stringResource(id = R.string.permission_save_detail)
            )
        )
    }

    // The optional list is built in a separate pass that repeats the version test rather than
    // reusing the first branch.
    var optionalPermissionList = ArrayList<PermissionItem>()

    if (Build.VERSION.SDK_INT >= 33)
        /* 33버전 이상인 경우 저장 */
    {
        Logger.e(
            StringDecoder.decodeBytesFirst(byteArrayOf(), -165335135, 204015321, false),
            StringDecoder.decodeBytesSecond(943734543, byteArrayOf(), 2050585498, 172589658, false)
        )
        // On 33 and above, save is inserted ahead of the seven entries both branches share, so it
        // appears first among the optional rows.
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_save,
                stringResource(id = R.string.permission_save),
                stringResource(id = R.string.permission_save_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_alarm,
                stringResource(id = R.string.permission_alarm),
                stringResource(id = R.string.permission_alarm_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_camera,
                stringResource(id = R.string.permission_camera),
                stringResource(id = R.string.permission_camera_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_location,
                stringResource(id = R.string.permission_location),
                stringResource(id = R.string.permission_location_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_address,
                stringResource(id = R.string.permission_address),
                stringResource(id = R.string.permission_address_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_fitness,
                stringResource(id = R.string.permission_fitness),
                stringResource(id = R.string.permission_fitness_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_nfc,
                stringResource(id = R.string.permission_nfc),
                stringResource(id = R.string.permission_nfc_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_biometric,
                stringResource(id = R.string.permission_biometric),
                stringResource(id = R.string.permission_biometric_detail)
            )
        )
    } else {
        // The older branch adds the same seven optional entries in the same order, only without
        // save.
        Logger.e(
            StringDecoder.decodeBytesFirst(byteArrayOf(), -165335135, 204015321, false),
            StringDecoder.decodeBytesSecond(-1437855696, byteArrayOf(), -483718852, -1955408773, false)
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_alarm,
                stringResource(id = R.string.permission_alarm),
                stringResource(id = R.string.permission_alarm_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_camera,
                stringResource(id = R.string.permission_camera),
                stringResource(id = R.string.permission_camera_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_location,
                stringResource(id = R.string.permission_location),
                stringResource(id = R.string.permission_location_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_address,
                stringResource(id = R.string.permission_address),
                stringResource(id = R.string.permission_address_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_fitness,
                stringResource(id = R.string.permission_fitness),
                stringResource(id = R.string.permission_fitness_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_nfc,
                stringResource(id = R.string.permission_nfc),
                stringResource(id = R.string.permission_nfc_detail)
            )
        )
        optionalPermissionList.add(
            PermissionItem(
                R.drawable.authorization_biometric,
                stringResource(id = R.string.permission_biometric),
                stringResource(id = R.string.permission_biometric_detail)
            )
        )
    }

    // The pair order (necessary, optional) is what PermissionScreen's destructuring relies on.
    return Pair<ArrayList<PermissionItem>, ArrayList<PermissionItem>> (necessaryPermissionList, optionalPermissionList)
}
