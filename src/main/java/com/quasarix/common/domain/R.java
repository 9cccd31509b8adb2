package com.quasarix.common.domain;

public final class R {
    private R() {}
}
