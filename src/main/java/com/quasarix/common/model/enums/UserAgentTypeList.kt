/*
 * COMMON holds every UserAgentType entry as a list, in declaration order.
 */
package com.quasarix.common.model.enums

enum class UserAgentTypeList(val list: List<UserAgentType>) {
    COMMON(UserAgentType.entries.toList()),
    ;

 }
