/*
 * Shows a bottom sheet where the user picks a bank item from two lists passed in the fragment
 * arguments, then reports the choice back. onCreateView reads a request key, both lists and an
 * optional JSON-encoded preselected item from the arguments, and hands them to BankSelectScreen
 * inside a ComposeView. On selection the item is serialized to JSON in a bundle and posted with
 * setFragmentResult under the request key, so a parent listening on that key receives it.
 */
package com.quasarix.auth.presentation.account.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.quasarix.common.domain.model.banking.BankItemData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.serialization.json.Json
import unnamed.CallDispatcher
import unnamed.CallDispatcher2
import unnamed.StringDecoder

@AndroidEntryPoint
class BankSelectBottomSheetDialog : Hilt_BankSelectBottomSheetDialog() {

    /**
     * Key the parent listens on for the result; it must be set in onCreateView before the
     * selection callback can post anything.
     */
    lateinit var requestKey: String

    lateinit var bankList: ArrayList<BankItemData>

    lateinit var stockList: ArrayList<BankItemData>

    /**
     * Initial selection shown by the screen; stays null unless the argument carries a non-empty
     * JSON string.
     */
    var selBankItem: BankItemData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the argument is missing, a decoded fallback string is used, so requestKey is always
        // initialized here.
        requestKey = arguments?.getString(
            StringDecoder.decodeString(142874879, -908285894, byteArrayOf(), 1015456685, false)
        ) ?: StringDecoder.decodeText(-974855669, byteArrayOf(), -936434214, -1822116565, false)

        /**
         * 获取即将显示的bankList
         */
        arguments?.run {
            // Unchecked cast: because of type erasure a list holding other element types would
            // pass here and fail only when an element is read.
            bankList = CallDispatcher2.dispatch(
                null,
                CallDispatcher2.GET_SERIALIZABLE,
                arrayOf(
                    this,
                    StringDecoder.decodeChars(-1567487640, -2085564310, byteArrayOf(), -1581399140, 977198901, false),
                    ArrayList::class.java
                )
            ) as ArrayList<BankItemData>

            // If arguments is null neither list is assigned, and the isEmpty check below throws
            // UninitializedPropertyAccessException.
            stockList = CallDispatcher2.dispatch(
                null,
                CallDispatcher2.GET_SERIALIZABLE,
                emptyArray<Any>()
            ) as ArrayList<BankItemData>
        }

        /**
         * 初始化选择中的DTO
         */
        (arguments?.let {
            CallDispatcher.dispatch(it, CallDispatcher.GET_STRING, emptyArray<Any>()) as String?
        } ?: StringDecoder.decodeText(-974855669, byteArrayOf(), -936434214, -1822116565, false)).let {
            // An empty string skips decoding, leaving selBankItem null.
            if (it.isNotEmpty()) {
                // ignoreUnknownKeys is enabled only when the decoded value parses to a number
                // above zero; a non-numeric value throws NumberFormatException.
                selBankItem = Json {
                    ignoreUnknownKeys =
                        StringDecoder.decodeValue(-1123852552, byteArrayOf(34), -1807648635, false).toInt() > 0
                }.decodeFromString(BankItemData.serializer(), it)
            }
        }

        // dismiss() does not return, so execution continues and the ComposeView is still built and
        // returned.
        if (bankList.isEmpty() || stockList.isEmpty()) {
            // 如果任一列表为空，直接退出
            dismiss()
        }
        return ComposeView(requireContext()).apply {
            /**
             * Dispose of the Composition when the view's LifecycleOwner
             * is destroyed
             */
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // onSelect posts the result and then dismisses; onClose only dismisses, so the
                // listener receives nothing.
                BankSelectScreen(
                    bankList,
                    stockList,
                    selBankItem,
                    onSelect = {

                        val bundle = bundleOf().apply {
                            // A null selection leaves the bundle empty, yet it is still posted, so
                            // the listener is notified without an item.
                            if (it != null) {
                                putString(
                                    StringDecoder.decodeData(
                                        -2123025102, -650746522, 1944887995, byteArrayOf(), -733741969, false
                                    ),
                                    Json {
                                        encodeDefaults = StringDecoder.decodeText(
                                            -2016747640, byteArrayOf(-28), -529748434, -628418537, false
                                        ).toInt() > 0
                                    }.encodeToString(BankItemData.serializer(), it)
                                )
                            }
                        }
                        parentFragmentManager.setFragmentResult(requestKey, bundle)
                        dismiss()
                    },
                    onClose = {
                        dismiss()
                    }
                )
            }
        }
    }

}
