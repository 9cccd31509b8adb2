package com.quasarix.common.domain.model.account

import kotlinx.serialization.Serializable

@Serializable
data class SearchAccountListData(
    val saveAccountList: List<SaveAccountDataItem> = emptyList(),
)
