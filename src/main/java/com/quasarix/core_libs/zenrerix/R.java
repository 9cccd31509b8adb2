package com.quasarix.core_libs.zenrerix;

public final class R {
    private R() {
    }
}
