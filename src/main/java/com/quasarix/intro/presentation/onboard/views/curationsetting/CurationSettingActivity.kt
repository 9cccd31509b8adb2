/*
 * Shows the curation setting screen. On creation it asks the view model to load the current
 * curation and the list of choices, then shows a short toast. The Compose content collects three
 * view model flows with lifecycle awareness and passes their latest values to the screen. Each
 * selection is tracked when its type maps to a curation type, then saved through the view model.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.base.BaseActivity
import com.quasarix.intro.domain.intro.model.SearchCratData
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.onboard.model.CurationType
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toPersistentList

@AndroidEntryPoint
class CurationSettingActivity : Hilt_CurationSettingActivity() {
    private val viewModel by viewModels<CurationSettingViewModel>()

    companion object {
        val TAG = "CurationSettingActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fetches start here. Their results reach the screen only through the flows collected
        // in initUI.
        viewModel.fetchCrat()
        viewModel.fetchCratList()

        ToastUtils.showToast(this,
            getString(R.string.curation_setting_init_toast),
            Toast.LENGTH_SHORT)
    }

    override fun initUI() {
        setContent {
            val search = viewModel.crt.collectAsStateWithLifecycle(initialValue = SearchCratData())
            // Converted to a persistent list so the screen receives an immutable collection. It
            // stays empty until the view model emits.
            val cratList =
                viewModel.cratList.collectAsStateWithLifecycle(initialValue = listOf()).value.toPersistentList()
            val snackbar =
                viewModel.snackbarData.collectAsStateWithLifecycle(initialValue = QuasarixSnackbarData())

            CurationSettingScreen(crat = search.value,
                cratListData = cratList,
                snackbarData = snackbar.value,
                onBack = { finish() },
                onEvent = { type ->
                    // find curation type and tracking
                    CurationType.convertType(type)?.let {
                        // Types that don't map still skip tracking but are saved below.
                        uiTag(it.uiTagType, clickName = it.clickName)
                    }
                    viewModel.saveRegistCrat(type)
                })
        }
    }
}
