/*
 * Supplies an IShowAllDestApiService by calling ShowAllDestModule.provideService(), which takes no
 * arguments, and rejects a null result with a NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IShowAllDestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowAllDestModule_ProvideServiceFactory implements Factory<IShowAllDestApiService> {
  private final ShowAllDestModule module;

  public ShowAllDestModule_ProvideServiceFactory(ShowAllDestModule module) {
    this.module = module;
  }

  public static ShowAllDestModule_ProvideServiceFactory create(ShowAllDestModule module) {
    return new ShowAllDestModule_ProvideServiceFactory(module);
  }

  /**
   * This static form needs only the module. The message below appears in the exception if the
   * module returns null.
   */
  public static IShowAllDestApiService provideService(ShowAllDestModule module) {
    return Preconditions.checkNotNull(
        module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IShowAllDestApiService get() {
    // Nothing is stored, so each get() calls the module again.
    return provideService(module);
  }
}
