package com.quasarix.monimopay.presentation.chargecard.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.quasarix.monimopay.presentation.chargecard.main.model.enums.ChargeCardBank
import unnamed.STLcnt

/**
 * Utility object for charge card bank-related operations
 */
object ChargeCardBankUtils {
    
    /**
     * Get bank image painter based on bank code
     */
    @Composable
    fun getBankImagePainter(bankCode: String): androidx.compose.ui.graphics.painter.Painter? {
        val bank = ChargeCardBank.fromCode(bankCode)
        return if (bank != null) {
            painterResource(id = bank.logoResId)
        } else {
            null // Return null if bank not found
        }
    }

    fun getBankImageRes(bankCode: String): Int {
        val bank = ChargeCardBank.fromCode(bankCode)
        return bank?.logoResId ?: -1 // Return -1 if bank not found
    }
    
    /**
     * Get bank name based on bank code
     */
    fun getBankName(bankCode: String): String {
        return ChargeCardBank.fromCode(bankCode)?.displayName
            ?: STLcnt.STLcog(ByteArray(0), 852483486, 1513673551, false)
    }
}
