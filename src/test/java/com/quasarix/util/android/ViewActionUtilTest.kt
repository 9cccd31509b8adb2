/*
 * Checks that convertTag, convertHomeTabTag and convertSubTabTag agree with each other, and that
 * unknown input to convertTag or convertViewActionType falls back to ViewActionType.HOME.
 */
package com.quasarix.util.android

import com.quasarix.common.model.enums.ViewActionType
import org.junit.Assert.assertEquals
import org.junit.Test

// Main home tab routing: link tags to view actions and back to the home tab and its sub tab.
class ViewActionUtilTest {

    @Test
    fun tagsRoundTripThroughHomeAndSubTabs() {
        // "card" maps to MY_CARD, whose home tab is "my" and whose sub tab is "card" again.
        val card = ViewActionUtil.convertTag("card")
        assertEquals(ViewActionType.MY_CARD, card)
        assertEquals("my", ViewActionUtil.convertHomeTabTag(card))
        assertEquals("card", ViewActionUtil.convertSubTabTag(card))

        // A tag that names a home tab by itself has an empty sub tab.
        val junior = ViewActionUtil.convertTag("juniorPlay")
        assertEquals("juniorPlay", ViewActionUtil.convertHomeTabTag(junior))
        assertEquals("", ViewActionUtil.convertSubTabTag(junior))

        assertEquals("benefit", ViewActionUtil.convertHomeTabTag(ViewActionUtil.convertTag("benefit")))
    }

    @Test
    fun theMyTagOpensTheMyTab() {
        assertEquals("my", ViewActionUtil.convertHomeTabTag(ViewActionUtil.convertTag("my")))
    }

    @Test
    fun unknownTagsAndCodesOpenHome() {
        // Matching is case-sensitive, so "Card" is unknown and gives HOME, as does the empty tag.
        assertEquals(ViewActionType.HOME, ViewActionUtil.convertTag("Card"))
        assertEquals(ViewActionType.HOME, ViewActionUtil.convertTag(""))
        assertEquals("home", ViewActionUtil.convertHomeTabTag(ViewActionType.HOME))
        // convertViewActionType matches enum names: "MY_LOAN" resolves, while null and the
        // lowercase "loan" fall back to HOME.
        assertEquals(ViewActionType.MY_LOAN, ViewActionType.convertViewActionType("MY_LOAN"))
        assertEquals(ViewActionType.HOME, ViewActionType.convertViewActionType(null))
        assertEquals(ViewActionType.HOME, ViewActionType.convertViewActionType("loan"))
    }
}
