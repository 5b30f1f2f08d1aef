/*
 * Supplies ApiHelperImpl to Dagger: get and newInstance each build a new object, while create
 * returns the one shared factory held in INSTANCE.
 */
package com.prirerex.pgm2.data.remote;

import dagger.internal.Factory;

public final class ApiHelperImpl_Factory implements Factory<ApiHelperImpl> {
  private static final ApiHelperImpl_Factory INSTANCE = new ApiHelperImpl_Factory();

  @Override
  public ApiHelperImpl get() {
    return new ApiHelperImpl();
  }

  public static ApiHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static ApiHelperImpl newInstance() {
    return new ApiHelperImpl();
  }
}
