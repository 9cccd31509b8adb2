package com.quasarix.storage;

public final class R {
  private R() {}
}
