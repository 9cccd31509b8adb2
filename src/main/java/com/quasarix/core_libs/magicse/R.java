package com.quasarix.core_libs.magicse;

public final class R {
    private R() {
    }
}
