package com.quasarix.intro.domain;

public final class R {

    private R() {
    }
}
