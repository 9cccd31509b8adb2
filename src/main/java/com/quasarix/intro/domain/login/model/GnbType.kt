package com.quasarix.intro.domain.login.model

// Which home bar (GNB) the member gets after login, by the member's age grade. The stored codes are not in the
// tree: the entry name stands as value.
enum class GnbType {
    ADULT,
    JUNIOR;

    val value: String get() = name
}
