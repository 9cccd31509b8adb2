package com.quasarix.core_libs.idcard;

public final class R {
    private R() {
    }
}
