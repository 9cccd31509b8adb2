package unnamed

import com.quasarix.common.model.apc.Card

/**
 * The card manager's card filter with its default argument, in the static form the manage screen's card collector
 * calls it (ApcCardStore.filterCards with excl left to its default).
 */
object PaymentCardListUtils {
    @JvmStatic
    fun filterCardsWithDefaults(manager: ApcCardStore, list: List<Card>): List<Card> = manager.filterCards(list)
}
