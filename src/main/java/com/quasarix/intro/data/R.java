package com.quasarix.intro.data;

public final class R {

    private R() {
    }
}
