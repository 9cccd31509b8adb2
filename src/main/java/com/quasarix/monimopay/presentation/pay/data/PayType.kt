/*
 * Pay type with exactly two entries, PC_QR and PC_NUM.
 */
package com.quasarix.monimopay.presentation.pay.data

enum class PayType {
    PC_QR,
    PC_NUM,
}
