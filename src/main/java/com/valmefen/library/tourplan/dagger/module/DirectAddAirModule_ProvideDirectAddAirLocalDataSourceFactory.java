/*
 * Supplies an AddAirLocalDataSource that depends on nothing but the module: get() delegates to
 * provideDirectAddAirLocalDataSource and null-checks what comes back.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAddAirModule_ProvideDirectAddAirLocalDataSourceFactory implements Factory<AddAirLocalDataSource> {
  private final DirectAddAirModule module;

  public DirectAddAirModule_ProvideDirectAddAirLocalDataSourceFactory(DirectAddAirModule module) {
    this.module = module;
  }

  @Override
  public AddAirLocalDataSource get() {
    // Each call reaches the module afresh, because this class holds no instance.
    return provideDirectAddAirLocalDataSource(module);
  }

  public static DirectAddAirModule_ProvideDirectAddAirLocalDataSourceFactory create(
      DirectAddAirModule module) {
    return new DirectAddAirModule_ProvideDirectAddAirLocalDataSourceFactory(module);
  }

  public static AddAirLocalDataSource provideDirectAddAirLocalDataSource(DirectAddAirModule instance) {
    // A null return triggers a NullPointerException with this message instead of being passed on.
    return Preconditions.checkNotNull(instance.provideDirectAddAirLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
