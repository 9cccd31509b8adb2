package com.quasarix.monimopay.presentation.chargecard.refund.screen
