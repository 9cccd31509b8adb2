package com.quasarix.token.data;

public final class R {
  private R() {}
}
