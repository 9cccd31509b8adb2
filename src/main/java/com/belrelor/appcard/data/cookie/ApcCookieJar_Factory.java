/*
 * Supplies ApcCookieJar objects, which need no inputs. One shared factory object serves every
 * create() call, while get() still builds a new jar each time.
 */
package com.belrelor.appcard.data.cookie;

import dagger.internal.Factory;

public final class ApcCookieJar_Factory implements Factory<ApcCookieJar> {
  @Override
  public ApcCookieJar get() {
    return newInstance();
  }

  public static ApcCookieJar_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApcCookieJar newInstance() {
    return new ApcCookieJar();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final ApcCookieJar_Factory INSTANCE = new ApcCookieJar_Factory();

    private InstanceHolder() {
    }
  }
}
