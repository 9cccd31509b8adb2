package com.quasarix.core_libs.belbenia;

public final class R {
    private R() {
    }
}
