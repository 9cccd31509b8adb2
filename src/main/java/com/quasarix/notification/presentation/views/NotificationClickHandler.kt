/*
 * Handles a tap on a notification. It picks the app link and unique id of the tapped entry, logs
 * the link, records a tag through the view model's zenrerixManager, and then routes to a screen
 * through NotificationViewModel. Routing first reads a query parameter of the link and converts it
 * to a ViewActionType. Failing that, it tests the link against a fixed series of prefix and
 * substring checks and opens a web view when none match. Nothing happens unless the link is
 * non-empty.
 */
package com.quasarix.notification.presentation.views

import android.net.UrlQuerySanitizer

import com.quasarix.common.model.enums.ViewActionType
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.notification.presentation.model.NotificationItem
import com.quasarix.util.android.extractScreenIdFromUrl

import unnamed.Logger
import unnamed.StringDecoder

/**
 * Holds the data for one click. index picks the sub item only when isList is false, and it must be
 * within item.data, as must index 0 for a list, or the lookup fails.
 */
class NotificationClickHandler(
    private val isList: Boolean,
    private val item: NotificationItem,
    private val index: Int,
    private val viewModel: NotificationViewModel,
) {
    /**
     * As an operator, it runs by calling the instance directly, and being suspend, it must be
     * called from a coroutine. The steps run in order: pick the link, tag, then route.
     */
    suspend operator fun invoke() {

        // A list entry always opens its first sub item
        val appLink =
            if (isList) item.data[0].appLink
            else item.data[index].appLink
        // uniqueId comes from the same sub item as appLink, so the tag below pairs the link with
        // its own id.
        val uniqueId =
            if (isList) item.data[0].uniqueId
            else item.data[index].uniqueId

        Logger.log(message = "Notification Click appLink = $appLink")

        // An empty link skips everything below, including hiding the progress dialog.
        if (appLink.isNotEmpty()) {
            viewModel.hideProgressDialog()

            // The tag is "<first part>-<uniqueId>". The first part is the screen id pulled from
            // the link for the QUASARIX category and the raw category code otherwise, so category
            // code "EVT" with unique id "7" gives "EVT-7".
            viewModel.zenrerixManager.setTag(
                UITagType.MAIN_NOTIFICATION,
                "${
                    if (item.categoryCode == NotificationOption.QUASARIX.code) appLink.extractScreenIdFromUrl()
                    else item.categoryCode
                }-${uniqueId}"
            )
            // UrlQuerySanitizer parses the link's query, and getValue returns null when the named
            // parameter is absent. The elvis then supplies the second StringDecoder result, so
            // screenType is never null.
            val screenType = UrlQuerySanitizer(appLink)
                .getValue(StringDecoder.decrypt(byteArrayOf(), 729612533, 801192281, -792577807, -1345650902, false))
                ?: StringDecoder.decryptText(-1419269515, 1358350638, ByteArray(0), -502606895, 1273855893, false)

            // Branches are tried top to bottom and only the first match runs. A non-empty
            // screenType therefore overrides every link check, and a link matching several keys
            // goes to the earliest one.
            when {
                screenType.isNotEmpty() -> {
                    // Only this branch passes the full link as url along with the converted type.
                    viewModel.moveHomeTarget(
                        type = ViewActionType.convertViewActionType(screenType),
                        url = appLink
                    )
                }

                // This is the only prefix test, while the other branches match their key anywhere
                // in the link.
                appLink.startsWith(StringDecoder.decipher(-1966821400, byteArrayOf(), -159635249, false)) -> {
                    viewModel.moveToHealthHome()
                }

                appLink.contains(StringDecoder.decryptText(656173581, -708504070, byteArrayOf(), -1724496847, -257096073, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.HOME
                    )
                }

                appLink.contains(StringDecoder.decodeText(-2144994754, 214031667, byteArrayOf(), false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.ASSET
                    )
                }

                appLink.contains(StringDecoder.unscramble(370989578, byteArrayOf(), -1577039293, 1575180513, 414530634, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.BENEFIT
                    )
                }

                appLink.contains(StringDecoder.decrypt(byteArrayOf(), 69882428, -2001097472, -1258845882, 2033977923, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.MY_BANK
                    )
                }

                appLink.contains(StringDecoder.decipher(1630407981, byteArrayOf(), -595733998, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.MY_CARD
                    )
                }

                appLink.contains(StringDecoder.unmask(-1162905955, -238107066, -724499877, byteArrayOf(), false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.MY_STOCK
                    )
                }

                appLink.contains(StringDecoder.reveal(320309704, byteArrayOf(), 821160970, -1874069082, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.MY_PENSION
                    )
                }

                appLink.contains(StringDecoder.restore(byteArrayOf(), 895829267, -89998085, 773712736, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.MY_LOAN
                    )
                }

                appLink.contains(StringDecoder.reveal(1055818501, byteArrayOf(), -391716725, 730475571, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.MY_INSURANCE
                    )
                }

                appLink.contains(StringDecoder.unpack(881796290, 118940535, -1396244326, byteArrayOf(), 631447577, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.JUNIOR_TODAY
                    )
                }

                appLink.contains(StringDecoder.decode(1171756653, 1340227767, byteArrayOf(), -1946832097, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.JUNIOR_MONEY
                    )
                }

                appLink.contains(StringDecoder.decode(-1946668300, -1154751133, byteArrayOf(), -1208347757, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.JUNIOR_PLAY
                    )
                }

                appLink.contains(StringDecoder.reveal(1137928844, byteArrayOf(), 672387719, -47214485, false)) -> {
                    viewModel.moveHomeTarget(
                        type = ViewActionType.JUNIOR_ALL
                    )
                }

                else -> {
                    // A link matched by no branch is opened as-is in the web view.
                    viewModel.moveToWebView(appLink)
                }
            }
        }
    }
}
