package com.quasarix.mover;

public final class R {
    private R() {
    }
}
