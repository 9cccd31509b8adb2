/*
 * Bundles the life, fire, card and stock member-info models into one serializable value.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable

/**
 * Each property has a default, so decoding fills any absent key with a default-constructed model.
 */
@Serializable
data class AffiliatesMemberInfoModel(
    val life: LifeMemberInfoModel = LifeMemberInfoModel(),
    val fire: FireMemberInfoModel = FireMemberInfoModel(),
    val card: CardMemberInfoModel = CardMemberInfoModel(),
    val stock: StockMemberInfoModel = StockMemberInfoModel()
)
