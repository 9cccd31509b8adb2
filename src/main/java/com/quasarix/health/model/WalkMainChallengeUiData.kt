/*
 * Immutable UI state for a walk challenge section; its defaults give a hidden section in the
 * NOT_JOINED_PRE state, and data-class copy produces changed states.
 */
package com.quasarix.health.model

import unnamed.StringDecoder

data class WalkMainChallengeUiData(
    val challengeProgressState: WalkJellyChallengeState = WalkJellyChallengeState.NOT_JOINED_PRE,
    val isSectionVisible: Boolean = false,
    val challengersDate: String = StringDecoder.decode(2053126596, ByteArray(0), -1761555395, false),
    val prgClgConnUrl: String = StringDecoder.decode(2053126596, ByteArray(0), -1761555395, false),
    val nextClgConnUrl: String = StringDecoder.decode(2053126596, ByteArray(0), -1761555395, false)
)
