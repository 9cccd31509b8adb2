/*
 * Pairs an Int count with a list of SsCard, and nothing ties count to cards.size.
 */
package unnamed

import com.quasarix.common.model.apc.SsCard

data class NewCardsData(val count: Int, val cards: List<SsCard>)
