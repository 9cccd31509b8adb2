package com.quasarix.notification.data;

public final class R {
    private R() {
    }
}
