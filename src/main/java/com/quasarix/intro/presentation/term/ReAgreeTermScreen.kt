/*
 * Shows the term re-agreement sheet: a dimmed full-screen box with a white sheet at the bottom
 * that holds the header, an agree-all row, the visible term items and a confirm button. Taps go to
 * the view model as TermEvents through handleEvent, and the sheet redraws from its state flow.
 * Three activity-result launchers return the results of a single term page, the total-agree page
 * and the password check to the view model. Two effects started once hand those launchers and the
 * navigator to the effect collectors, so the launchers must exist before the effects run.
 */
package com.quasarix.intro.presentation.term

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.domain.model.terms.WebTermsResult
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TotalAgreeData
import com.quasarix.common.presentation.terms.result
import com.quasarix.intro.presentation.R
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.FirstTermItem
import com.quasarix.util.compose.component.TermAllAgreeView
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_CC000000
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import unnamed.ActivityNavigator

// Re-agreement of changed terms, shown over the intro and login screens: the term list, then the password
// check; reAgreeSuccess once the answers are saved, finish when the user leaves without agreeing.
@Composable
fun ReAgreeTermScreenImpl(
    viewModel: ReAgreeTermsViewModel,
    mover: ActivityNavigator,
    finish: () -> Unit,
    reAgreeSuccess: () -> Unit,
) {
    // Read during composition because LocalContext can't be read inside the effect coroutines that
    // need it.
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so the sheet redraws from the latest
    // state when it comes back.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    // Result of one term's web page. Only RESULT_OK with a WebTermsResult in the extras reaches
    // the view model. A result whose requestData.isBack is true is dropped, so leaving the page by
    // back keeps that term's agreement unchanged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.extras?.let { bundle ->
                val result: WebTermsResult? = bundle.result()
                result?.let { map ->
                    if (!map.requestData.isBack) {
                        viewModel.handleEvent(ProcessWebPageResult(map.isAgree, map.requestData))
                    }
                }
            }
        }
    }
    // Result of the total-agree page. A missing TotalAgreeData or a result other than RESULT_OK is
    // ignored.
    val launcherTotal = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val result: TotalAgreeData? = it.data?.extras?.result()
            result?.let { data -> viewModel.handleEvent(ProcessWebTotalResult(data)) }
        }
    }
    // Password check: only RESULT_OK calls successAuthResult. A cancel does nothing and the sheet
    // stays open.
    val launcherPassword = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.successAuthResult()
        }
    }

    // Keyed on Unit, so it starts once when the screen enters composition and recomposition
    // doesn't restart it. The value built by ReAgreeTermScreenEffects is invoked with this
    // effect's coroutine scope.
    LaunchedEffect(Unit) {
        ReAgreeTermScreenEffects(viewModel, mover, context, launcher, launcherTotal, reAgreeSuccess)(this)
    }
    // Runs in its own coroutine next to the first effect. Only this effect gets launcherPassword.
    LaunchedEffect(Unit) {
        observeMoveTargets(viewModel, mover, context, launcherPassword)
    }
    // Back closes through finish without sending Submit, so nothing the user ticked is saved.
    BackHandler { finish() }

    // The box aligns its content to BottomCenter, which pins the sheet to the bottom over the
    // dimmed backdrop.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color_CC000000),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The clip comes before the white background, so the fill follows the rounded top corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color_FFFFFF)
        ) {
            ReAgreeHeader(isMySamsung = viewState.isMySamsung)
            AllHeader(viewState = viewState, handleEvent = viewModel::handleEvent)
            // The list is capped at 330dp and scrolls past that, so the confirm button below it
            // stays on screen.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .heightIn(max = 330.dp)
            ) {
                // Every entry of viewData gets a slot, but only items that pass both
                // isMnmPrvWconGrpCntsTpc and isVisible draw anything.
                items(viewState.viewData) { item ->
                    if (item.isMnmPrvWconGrpCntsTpc() && item.isVisible) {
                        FirstTermItem(item, viewModel::handleEvent)
                    }
                }
            }
            // Stays disabled until the state reports that every mandatory term is agreed. A tap
            // sends Submit and leaves the rest to the view model.
            Basic56Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 10.dp, bottom = 20.dp),
                text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                enabled = viewState.didAgreedMandatory,
                onClick = { viewModel.handleEvent(Submit) }
            )
        }
    }
}

/**
 * Fixed title and subtitle from string resources, with the subtitle 8dp below the title.
 */
@Composable
internal fun ReAgreeHeader(isMySamsung: Boolean) {
    Column(modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 10.dp)) {
        Text(
            text = stringResource(R.string.re_agree_terms_title),
            color = Color_0B0D0F,
            style = QuasarixTypography.style2230Bold
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.re_agree_terms_sub),
            color = Color_0B0D0F,
            style = QuasarixTypography.style1624Regular
        )
    }
}

/**
 * The whole row sends SelectAll with no ripple. checked comes only from viewState.isAllAgree, so
 * the box changes only after the view model updates its state. The interaction source is
 * remembered so it survives recomposition.
 */
@Composable
internal fun AllHeader(viewState: TermViewState, handleEvent: (TermEvent) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    TermAllAgreeView(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .noRippleClickable(interactionSource) { handleEvent(SelectAll) },
        checked = viewState.isAllAgree
    )
}
