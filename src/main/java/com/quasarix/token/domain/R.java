package com.quasarix.token.domain;

public final class R {
  private R() {}
}
