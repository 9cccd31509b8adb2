package com.quasarix.network;

public final class R {
    private R() {
    }
}
