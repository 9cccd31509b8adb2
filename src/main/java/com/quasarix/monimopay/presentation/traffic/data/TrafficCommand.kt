package com.quasarix.monimopay.presentation.traffic.data

sealed class TrafficCommand
