/*
 * Lists card companies and starts card number entry for the one picked. onCreate asks the view
 * model for the list, which the screen collects from cardCompanyData. Clicking a company stores
 * its name and code as card info in AuthStateStore2 and launches CardNumberInputActivity. A
 * RESULT_OK from there is passed back with its data and this activity finishes; any other result
 * leaves it open.
 */
package com.quasarix.auth.presentation.card.views

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.model.auth.CardInfoData
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AuthStateStore
import unnamed.AuthStateStore2

@AndroidEntryPoint
class SelectCardCompanyActivity : Hilt_SelectCardCompanyActivity() {

    @Inject
    lateinit var jobInfoManager: AuthStateStore2

    @Inject
    lateinit var accountManger: AuthStateStore

    private val viewModel: SelectCardCompanyViewModel by viewModels()

    lateinit var launcherCardNumber: ActivityResultLauncher<Intent>

    override fun initUI() {
        setContent {
            val cardCompanyList by viewModel.cardCompanyData.collectAsStateWithLifecycle()
            val popupData by viewModel.showPopup.collectAsStateWithLifecycle(initialValue = null)

            // showPopup is true once any popup has been emitted; closing it goes through
            // onBackPressedDispatcher like a back press.
            SelectCardCompanyScreen(
                cardCompanyList = cardCompanyList,
                popupData = popupData ?: PopupData(bodyText = ""),
                showPopup = popupData != null,
                onClosePopup = { onBackPressedDispatcher.onBackPressed() },
                onCardCompanyClicked = { data ->
                    jobInfoManager.setCardInfo(CardInfoData(cardName = data.cardName, code = data.code))
                    launcherCardNumber.launch(Intent(this, CardNumberInputActivity::class.java))
                }
            )
        }
    }

    override fun launcher() {
        launcherCardNumber = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK ends this screen, forwarding the number screen's data unchanged.
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK, it.data)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after a configuration change, even though
        // the viewModels() instance survives it.
        viewModel.fetchCardCompanyLogo()
    }
}
