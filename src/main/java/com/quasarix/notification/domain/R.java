package com.quasarix.notification.domain;

public final class R {
    private R() {
    }
}
