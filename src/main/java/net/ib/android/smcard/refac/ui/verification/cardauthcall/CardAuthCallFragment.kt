/*
 * Runs the card authentication call screen: it binds a view model to the layout and turns the view
 * model's live events into dialogs, back navigation and navigation directions. The lifecycle hooks
 * initialize, setupObservers and onBackPressed each pass a numeric code to dispatch, which reduces
 * the code and picks a branch. Codes that match no branch go on to the base class's dispatch.
 * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package net.ib.android.smcard.refac.ui.verification.cardauthcall

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import support.CardAuthCallBinding
import support.ConstantProvider
import net.ib.android.smcard.R
import net.ib.android.smcard.component.dialog.data.ContentOnly
import net.ib.android.smcard.component.dialog.data.DialogBtnData
import net.ib.android.smcard.component.dialog.data.DialogData
import net.ib.android.smcard.refac.ui.dialog.util.DialogUtil
import net.ib.android.smcard.refac.ui.verification.cardauthcall.data.CardAuthError

@AndroidEntryPoint
class CardAuthCallFragment : Hilt_CardAuthCallFragment<CardAuthCallBinding>(R.layout.fragment_card_auth_call){

    /**
     * Created lazily by viewModels(), so it is scoped to this fragment and survives configuration
     * changes.
     */
    private val viewModel: CardAuthCallFragmentViewModel by viewModels()
    
    // Lifecycle work is routed through selector codes, reduced by a runtime modulus.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The reduced code replaces the parameter, so both the branches and the super call see
        // only the remainder.
        @Suppress("NAME_SHADOWING")
        val id =
            id % (ConstantProvider.value() xor 0x67230008)
        when (id) {
            5749 -> {
                // Runs the base back handling first, then pops one destination off the navigation
                // stack.
                super.onBackPressed()
                findNavController().navigateUp()
            }

            181 -> binding.setViewModel(viewModel)
            // This is the only branch that returns a value; every other matched branch returns
            // null below.
            188 -> return viewModel
            185 -> {
                // A moveBack event calls onBackPressed, so it takes the same dispatch route as any
                // other back request.
                viewModel.moveBack.observe(viewLifecycleOwner){
                    onBackPressed()
                }

                viewModel.showDialog.observe(viewLifecycleOwner){
                    DialogUtil.getDialog(
                        requireActivity(),
                        it
                    )?.show()
                }

                viewModel.error.observe(viewLifecycleOwner){
                    val dialogData = DialogData(
                        body = ContentOnly(
                            content = it.message
                        ),
                        positiveBtn = DialogBtnData(getString(R.string.btn_ok)) {
                            viewModel.handleEvent(CardAuthError(it.msgCode))
                        }
                    )

                    val dialog = DialogUtil.getDialog(
                        requireContext(),
                        dialogData,
                    )
                    // getDialog may return null, in which case no error dialog appears.
                    dialog?.show()
                }

                viewModel.navBack.observe(viewLifecycleOwner){
                    findNavController().navigateUp()
                }

                // A null direction is ignored rather than navigated.
                viewModel.navDirection.observe(viewLifecycleOwner) { dir ->
                    dir?.let { navigate(dir) }
                }
            }

            else -> return super.dispatch(id, *args)
        }
        return null
    }

    override fun initialize() {
        // Which branch this reaches depends on the runtime modulus, not on the literal alone.
        dispatch(67199)
    }

    override fun setupObservers() {
        dispatch(517181)
    }

    override fun onBackPressed() {
        dispatch(637633)
    }
}
