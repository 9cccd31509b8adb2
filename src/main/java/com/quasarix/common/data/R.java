package com.quasarix.common.data;

public final class R {
    private R() {}
}
