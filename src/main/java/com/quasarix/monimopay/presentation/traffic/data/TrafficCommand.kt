package com.quasarix.monimopay.presentation.traffic.data

sealed class TrafficCommand {
    // Main-screen commands TrafficMainActivity handles besides TrafficMainCmd.
    object StartCharge : TrafficCommand()
    object Finish : TrafficCommand()
    object StartSetDefault : TrafficCommand()
}
