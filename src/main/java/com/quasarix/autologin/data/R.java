package com.quasarix.autologin.data;

public final class R {
  private R() {
  }
}
