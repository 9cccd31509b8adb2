package com.quasarix.common.presentation.terms

import android.os.Bundle
import unnamed.STLcnt
import unnamed.StringDecoder

// JoinTermActivity's fragment result: the key it listens on, and the flag the pay sign-up induction dialog sets.
internal fun String.isPaySignup(): Boolean = this == STLcnt.STLcoh(1094163084, byteArrayOf(), -992699859, false)

internal fun Bundle.booleanExtra(): Boolean =
    getBoolean(StringDecoder.decode(1502042593, byteArrayOf(), -2018965254, -1175325394, -1022116959, false), false)
