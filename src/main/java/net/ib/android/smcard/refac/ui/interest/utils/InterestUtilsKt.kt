/*
 * Converts an InterestGroupCdListResponse into UI lists through two public extensions:
 * getInterestItem turns interestInfo groups into InterestInfo objects, each holding its converted
 * InterestItem list, and getRecommendedItem turns categoryInfo entries into
 * RecommendedInterestItem. The private converters return null for entries missing required
 * strings, and mapNotNull quietly drops those.
 */
package net.ib.android.smcard.refac.ui.interest.utils

import net.ib.android.smcard.refac.data.signup.Interest
import net.ib.android.smcard.refac.data.signup.InterestCategoryInfo
import net.ib.android.smcard.refac.data.signup.InterestGroupCdListResponse
import net.ib.android.smcard.refac.data.signup.InterestRecommendedItem
import net.ib.android.smcard.refac.ui.interest.data.InterestInfo
import net.ib.android.smcard.refac.ui.interest.data.InterestItem
import net.ib.android.smcard.refac.ui.interest.data.RecommendedInterestItem

private fun InterestCategoryInfo.convertToInterestInfo(): InterestInfo? {
    // A group with a blank name or no interests is dropped, but a group whose interests all fail
    // conversion is kept with an empty list.
    if (this.groupName.isNullOrEmpty() || this.interests.isNullOrEmpty()) {
        return null
    }

    val interestItems = this.interests.mapNotNull { interest ->
        interest.convertToInterestItem()
    }
    return InterestInfo(
        groupCode = this.groupName,
        interest = interestItems
    )
}

private fun Interest.convertToInterestItem(): InterestItem? {
    // Unlike the recommended converter, a missing imageUrl rejects the item here.
    if (this.categoryName.isNullOrEmpty() || this.categoryCode.isNullOrEmpty() || this.imageUrl.isNullOrEmpty()){
        return null
    }
    // When order is null, selectedIndex becomes Int.MAX_VALUE.
    return InterestItem(
        categoryCode = this.categoryCode,
        categoryName = this.categoryName,
        imagePath = this.imageUrl,
        selectedIndex = this.order ?: Int.MAX_VALUE
    )
}

fun InterestGroupCdListResponse.getInterestItem(): List<InterestInfo> {
    if (this.interestInfo.isNullOrEmpty()) return emptyList()
    return this.interestInfo.mapNotNull { it.convertToInterestInfo() }
}

private fun InterestRecommendedItem.convertToInterestItem(): RecommendedInterestItem? {
    if (this.categoryName.isNullOrEmpty() || this.categoryCode.isNullOrEmpty()){
        return null
    }
    // A missing imageUrl becomes an empty string instead of rejecting the item.
    return RecommendedInterestItem(
        categoryCode = this.categoryCode,
        categoryName = this.categoryName,
        imagePath = this.imageUrl ?: "",
    )
}

fun InterestGroupCdListResponse.getRecommendedItem(): List<RecommendedInterestItem> {
    if (this.categoryInfo.isNullOrEmpty()) return emptyList()
    return this.categoryInfo.mapNotNull { it.convertToInterestItem() }
}
