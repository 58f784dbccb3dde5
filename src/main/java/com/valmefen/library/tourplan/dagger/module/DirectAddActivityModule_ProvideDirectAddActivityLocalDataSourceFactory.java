/*
 * Supplies an AddActivityLocalDataSource that needs no inputs: get() calls the module's
 * provideDirectAddActivityLocalDataSource and null-checks the result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddActivityLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAddActivityModule_ProvideDirectAddActivityLocalDataSourceFactory implements Factory<AddActivityLocalDataSource> {
  private final DirectAddActivityModule module;

  public DirectAddActivityModule_ProvideDirectAddActivityLocalDataSourceFactory(
      DirectAddActivityModule module) {
    this.module = module;
  }

  @Override
  public AddActivityLocalDataSource get() {
    // There are no Provider fields here, so the module alone decides which instance comes back on
    // each call.
    return provideDirectAddActivityLocalDataSource(module);
  }

  public static DirectAddActivityModule_ProvideDirectAddActivityLocalDataSourceFactory create(
      DirectAddActivityModule module) {
    return new DirectAddActivityModule_ProvideDirectAddActivityLocalDataSourceFactory(module);
  }

  public static AddActivityLocalDataSource provideDirectAddActivityLocalDataSource(
      DirectAddActivityModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // passing null onward.
    return Preconditions.checkNotNull(instance.provideDirectAddActivityLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
