/*
 * Supplies an OkHttpClient by passing an Interceptor from its provider to the static
 * OkHttpClientModule.provideOkHttpClient method. Because that method is static, this class neither
 * holds nor needs a module instance, unlike the other factories in this package.
 */
package com.valmefen.library.tourplan.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public OkHttpClientModule_ProvideOkHttpClientFactory(Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  public static OkHttpClientModule_ProvideOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new OkHttpClientModule_ProvideOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Interceptor interceptor) {
    // Throws NullPointerException with this message if the static method returns null.
    return Preconditions.checkNotNull(OkHttpClientModule.provideOkHttpClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched on every call.
    return provideOkHttpClient(interceptorProvider.get());
  }
}
