/*
 * Supplies a CalculateAgeLocalDataSource straight from CalculateAgeModule with no other inputs.
 * Both get() and the static method end in the module's provideCalculateAgeLocalDataSource.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.common.CalculateAgeLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculateAgeModule_ProvideCalculateAgeLocalDataSourceFactory implements Factory<CalculateAgeLocalDataSource> {
  private final CalculateAgeModule module;

  public CalculateAgeModule_ProvideCalculateAgeLocalDataSourceFactory(CalculateAgeModule module) {
    this.module = module;
  }

  @Override
  public CalculateAgeLocalDataSource get() {
    // Calls the module on every get(), so each call may yield a new instance unless the module
    // itself reuses one.
    return provideCalculateAgeLocalDataSource(module);
  }

  public static CalculateAgeModule_ProvideCalculateAgeLocalDataSourceFactory create(
      CalculateAgeModule module) {
    return new CalculateAgeModule_ProvideCalculateAgeLocalDataSourceFactory(module);
  }

  public static CalculateAgeLocalDataSource provideCalculateAgeLocalDataSource(
      CalculateAgeModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCalculateAgeLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
