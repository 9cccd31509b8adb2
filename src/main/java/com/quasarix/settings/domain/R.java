package com.quasarix.settings.domain;

public final class R {
    private R() {
    }
}
