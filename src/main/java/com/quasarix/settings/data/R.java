package com.quasarix.settings.data;

public final class R {
    private R() {
    }
}
