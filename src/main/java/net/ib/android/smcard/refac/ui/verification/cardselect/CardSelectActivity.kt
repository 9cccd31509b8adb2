/*
 * Shows a card selection screen bound to CardSelectViewModel, passes successful activity results
 * to the view model, and opens CardNumInputActivity when the view model reports a card click.
 * onCreate sets up the layout binding and a coroutine that collects results. onStart registers the
 * finish, result and click observers, all tied to this activity's lifecycle. The launch intent
 * carries the profile flag under an extra key that is built at run time from a masked code-point
 * sequence.
 */
package net.ib.android.smcard.refac.ui.verification.cardselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kh.ActivityCardSelectBinding
import kh.CharDecoder
import kh.CodePointReader
import kh.ConstantProvider
import kotlinx.coroutines.launch
import net.ib.android.smcard.R
import net.ib.android.smcard.refac.common.base.executeLaunchActivity
import net.ib.android.smcard.refac.common.base.finishApp
import net.ib.android.smcard.refac.common.base.observe
import net.ib.android.smcard.refac.common.base.data.ActivityResultData
import net.ib.android.smcard.refac.ui.verification.cardnuminput.CardNumInputActivity

@AndroidEntryPoint
class CardSelectActivity : Hilt_CardSelectActivity() {

    lateinit var binding: ActivityCardSelectBinding
    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes.
     */
    private val viewModel: CardSelectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_select)
        // Setting the lifecycle owner lets LiveData bound in the layout update only while this
        // activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        lifecycleScope.launch {
            activityResults.collect { activityResultData ->
                if(activityResultData.resultCode == Activity.RESULT_OK) {
                    viewModel.handleEvent(ActivityResultData(
                        activityResultData.resultCode,
                        activityResultData.data
                    ))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        observe(viewModel.finishActivity, this) { getFinishActivity ->
            finishApp(getFinishActivity)
        }

        observe(activityResults, this){ activityResultData ->
            if(activityResultData.resultCode == Activity.RESULT_OK) {
                viewModel.handleEvent(ActivityResultData(
                    activityResultData.resultCode,
                    activityResultData.data
                ))
            }
        }

        // The emitted Boolean says whether the click came from a profile, and it becomes the
        // intent extra's value.
        viewModel.clickCard.observe(this) { isProfile ->
            moveCardNumInputActivity(isProfile)
        }
    }

    private fun moveCardNumInputActivity(isFromProfile: Boolean) {
        val intent = Intent(this, CardNumInputActivity::class.java).apply {
            // Decode the extra key
            val mask = (ConstantProvider.seed() xor 0x5724).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                // Each output code point is shifted by the mask plus its position, so the same
                // input character decodes differently at different offsets.
                codePoints[count] = decoder.fromIndex(mask + count + decoder.toIndex(codePoint))
                count++
            }
            // Only the first count decoded code points form the key string.
            putExtra(String(codePoints, 0, count), isFromProfile)
        }
        executeLaunchActivity(this, intent)
    }

}
