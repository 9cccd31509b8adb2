/*
 * Compose UI for the profile sync flow: a full-screen spinner, a result list and a follow-up
 * "more" list. ProfileSyncResultScreen builds its LazyColumn from ProfileSyncResultData. The title
 * always appears, the success and failure sections appear only when their lists are non-empty, and
 * the footer always closes the list. ProfileSynMoreScreen first collects content objects and then
 * renders each one in its own item. Nothing here holds state: taps become ProfileSyncAction values
 * sent through the given dispatcher, and ProfileSyncViewModel turns them into step changes or side
 * effects.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.model.ProfileSyncFailureData
import com.quasarix.profile.presentation.model.ProfileSyncResultData
import com.quasarix.profile.presentation.util.csNumber
import com.quasarix.profile.presentation.util.label
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncAction
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncActionDispatcher
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * One row of the "more" screen; ProfileSynMoreScreen builds a list of these and renders each
 * inside its own LazyColumn item scope.
 */
internal interface ProfileSyncMoreContent {
    @Composable
    fun invoke(scope: LazyItemScope)
}

/**
 * Same shape as ProfileSyncMoreContent, used for a row of the result screen.
 */
internal interface ProfileSyncResultContent {
    @Composable
    fun invoke(scope: LazyItemScope)
}

/**
 * Takes no input and holds no state; it only centres a spinner on a white full-screen box.
 */
@Composable
fun ProfileSyncProgressScreen() {
    Box(modifier = Modifier.fillMaxSize().background(Color_FFFFFF), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ProfileSyncResultScreen(name: String, data: ProfileSyncResultData, dispatcher: ProfileSyncActionDispatcher) {
    // Item order is title, then the success section, then the failure section, then the footer. If
    // every affiliate failed, the list is title, failure items and footer.
    LazyColumn(modifier = Modifier.fillMaxSize().background(Color_FFFFFF)) {
        item { ProfileSyncResultTitleContent(name, data).invoke(this) }
        // The success item is left out when nothing succeeded.
        if (data.succeed.isNotEmpty()) {
            item { ProfileSyncResultSuccessContent(data).invoke(this) }
        }
        // The fixed item and the failure list are added together, and only when at least one
        // failure exists.
        if (data.failure.isNotEmpty()) {
            item(content = ComposableSingletons.ProfileSyncScreenKt.`lambda-1`)
            item { ProfileSyncResultFailureItem(data, dispatcher).invoke(this) }
        }
        // The footer pair is added unconditionally, so the confirm button is always the last row.
        item(content = ComposableSingletons.ProfileSyncScreenKt.`lambda-3`)
        item { ProfileSyncResultFooterItem(dispatcher).invoke(this) }
    }
}

@Composable
fun ProfileSynMoreScreen(name: String, succeed: List<AffiliatesType>, dispatcher: ProfileSyncActionDispatcher) {
    // Items follow a fixed LIFE, FIRE, CARD, STOCK order whatever the order of succeed. For
    // example, succeed [CARD, LIFE] gives title, Life, Card. Other types such as QUASARIX get no
    // row.
    val items = buildList<ProfileSyncMoreContent> {
        add(ProfileSyncMoreTitleContent(name))
        if (AffiliatesType.LIFE in succeed) add(ProfileSyncMoreLifeItem(dispatcher))
        if (AffiliatesType.FIRE in succeed) add(ProfileSyncMoreFireItem(dispatcher))
        if (AffiliatesType.CARD in succeed) add(ProfileSyncMoreCardItem(dispatcher))
        if (AffiliatesType.STOCK in succeed) add(ProfileSyncMoreStockItem(dispatcher))
    }
    LazyColumn(modifier = Modifier.fillMaxSize().background(Color_FFFFFF)) {
        // The items have no keys, so LazyColumn tells them apart by position.
        items.forEach { content -> item { content.invoke(this) } }
        item(content = ComposableSingletons.ProfileSyncScreenKt.`lambda-2`)
        item { ProfileSyncMoreFooterContent(dispatcher).invoke(this) }
    }
}

/**
 * When isAll is false, the failure description is added under the name.
 */
@Composable
internal fun ProfileSyncResultTitle(name: String, isAll: Boolean) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 30.dp)) {
        Text(text = name, style = quasarixTypography.style2430Bold, color = Color_0B0D0F)
        if (!isAll) {
            HeightSpacer(height = 8)
            Text(text = stringResource(R.string.sync_profile_result_failure_desc), color = Color_0B0D0F)
        }
    }
}

@Composable
internal fun ProfileSyncSuccess(succeed: List<AffiliatesType>) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        // Each succeeded type gets a bold label followed by a 12dp spacer, including the last one,
        // in list order.
        succeed.forEach { type ->
            Text(text = type.label(), style = quasarixTypography.style1620Bold, color = Color_0B0D0F)
            HeightSpacer(height = 12)
        }
    }
}

/**
 * With a null dispatcher the CS number is still drawn and clickable, but a tap does nothing.
 */
@Composable
internal fun ProfileSyncFailure(data: List<ProfileSyncFailureData>, dispatcher: ProfileSyncActionDispatcher?) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp)) {
        data.forEach { failure ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(24.dp), content = ComposableSingletons.ProfileSyncScreenKt.`lambda-4`)
                Text(
                    text = failure.type.label(),
                    style = quasarixTypography.style1620Bold,
                    color = Color_0B0D0F,
                    modifier = Modifier.weight(1f)
                )
            }
            // Collects the five message fields, drops empty ones and removes duplicates, keeping
            // the first occurrence order. Mobile "A", email "", address "A", phone "" and network
            // "B" show "A" then "B". A failure with all five empty shows no message lines.
            listOf(failure.logMobileMsg, failure.logEmailMsg, failure.logAddressMsg, failure.logPhoneMsg, failure.logNetworkMsg)
                .filter { it.isNotEmpty() }
                .distinct()
                .forEach { message -> Text(text = message, color = Color_0B0D0F) }
            // A tap sends CallCsCenter with this failure's type, and the view model turns that
            // into MoveToCall.
            Text(
                text = failure.type.csNumber(),
                color = Color_0B0D0F,
                modifier = Modifier.clickable { dispatcher?.dispatch(ProfileSyncAction.CallCsCenter(failure.type)) }
            )
            HeightSpacer(height = 16)
        }
    }
}

@Composable
internal fun ProfileSyncFooter(onConfirm: () -> Unit) {
    // A full-width confirm button with 24dp side padding, using the shared common_confirm text.
    Basic56Button(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
        onClick = onConfirm
    )
}

@Composable
internal fun ProfileSynMoreTitle(name: String) {
    Text(
        text = name,
        style = quasarixTypography.style2430Bold,
        color = Color_0B0D0F,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 30.dp)
    )
}

/**
 * title and description are string resource ids. The tooltip is a plain string shown only when
 * non-null, so an empty tooltip still adds a spacer.
 */
@Composable
internal fun ProfileSynMoreItem(title: Int, description: Int, tooltip: String?, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area also responds to taps.
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 16.dp)) {
        Text(text = stringResource(title), style = quasarixTypography.style1620Bold, color = Color_0B0D0F)
        HeightSpacer(height = 4)
        Text(text = stringResource(description), color = Color_0B0D0F)
        if (tooltip != null) {
            HeightSpacer(height = 4)
            Text(text = tooltip, color = Color_0B0D0F)
        }
    }
}

/**
 * Reuses ProfileSyncFooter, so both screens end with the same confirm button.
 */
@Composable
internal fun ProfileSynMoreFooter(onClick: () -> Unit) {
    ProfileSyncFooter(onConfirm = onClick)
}
