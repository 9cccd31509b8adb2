package com.quasarix.monimopay.domain;

public final class R {
    private R() {
    }
}
