/*
 * Supplies an IAddActivityApiService by calling the module's provideDirectApiService with no
 * arguments and rejecting a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IAddActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAddActivityModule_ProvideDirectApiServiceFactory implements Factory<IAddActivityApiService> {
  private final DirectAddActivityModule module;

  public DirectAddActivityModule_ProvideDirectApiServiceFactory(DirectAddActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddActivityApiService get() {
    // With no Provider inputs, the module alone determines whether each call yields a fresh or a
    // shared service.
    return provideDirectApiService(module);
  }

  public static DirectAddActivityModule_ProvideDirectApiServiceFactory create(
      DirectAddActivityModule module) {
    return new DirectAddActivityModule_ProvideDirectApiServiceFactory(module);
  }

  public static IAddActivityApiService provideDirectApiService(DirectAddActivityModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDirectApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
