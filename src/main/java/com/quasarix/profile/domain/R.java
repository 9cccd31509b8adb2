package com.quasarix.profile.domain;

public final class R {
    private R() {}
}
