package com.quasarix.monimopay.presentation.main.model.data

import com.quasarix.monimopay.domain.terms.model.SubListPrv

data class SimpleTerms(
    val id: String,
    val code: String,
    val title: String,
    val linkUrl: String,
    var checked: Boolean = false,
    val isMandatory: Boolean = false,
    val subListPrv: SubListPrv,
)
