/*
 * Mutable state for a terms-agreement view: two titles, the PrvGrpData groups to show, and boolean
 * flags; a no-argument instance has no groups and every flag false.
 */
package com.quasarix.common.model.terms

import unnamed.StringDecoder

data class TermViewState(
    var title: String = StringDecoder.decode(807086891, 642541353, ByteArray(0), 1913011103, false),
    var childTitle: String = StringDecoder.decode(807086891, 642541353, ByteArray(0), 1913011103, false),
    var viewData: List<PrvGrpData> = listOf(),
    var didAgreedMandatory: Boolean = false,
    var isChild: Boolean = false,                 //성인 / 어린이
    var isAllAgree: Boolean = false,              //전체동의 다 눌려있는지
    var isParentAgree: Boolean = false,           //부모 체크 되어있는지
    var isServiceTerm: Boolean = false,
    var hasFinance: Boolean = false,
    var isMySamsung: Boolean = false
)
