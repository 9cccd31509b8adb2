package com.quasarix.widget

import android.appwidget.AppWidgetProvider

// The app's home-screen widgets (the pay widgets of this package), switched on and off together by WidgetToggler.
enum class WidgetType(val clazz: Class<out AppWidgetProvider>) {
    PAY_1X1_BARCODE(QuasarixPay1x1Barcode::class.java),
    PAY_1X1_PC(QuasarixPay1x1Pc::class.java),
    PAY_1X1_QR(QuasarixPay1x1QR::class.java),
    PAY_2X4(QuasarixPay2x4::class.java),
}
