package com.quasarix.profile.data;

public final class R {
    private R() {}
}
