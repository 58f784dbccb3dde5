/*
 * Supplies a CreatePlanLocalDataSource through EditCityOfPlanModule.provideCreateLocalDataSource,
 * with no other dependency. This class keeps no instance, so each get() runs the module method
 * again. A null return is caught here as a NullPointerException carrying the message below.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.CreatePlanLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCityOfPlanModule_ProvideCreateLocalDataSourceFactory implements Factory<CreatePlanLocalDataSource> {
  private final EditCityOfPlanModule module;

  public EditCityOfPlanModule_ProvideCreateLocalDataSourceFactory(EditCityOfPlanModule module) {
    this.module = module;
  }

  @Override
  public CreatePlanLocalDataSource get() {
    return provideCreateLocalDataSource(module);
  }

  public static EditCityOfPlanModule_ProvideCreateLocalDataSourceFactory create(
      EditCityOfPlanModule module) {
    return new EditCityOfPlanModule_ProvideCreateLocalDataSourceFactory(module);
  }

  /**
   * Static helper used by get() and by callers that hold a module but no factory.
   */
  public static CreatePlanLocalDataSource provideCreateLocalDataSource(
      EditCityOfPlanModule instance) {
    return Preconditions.checkNotNull(instance.provideCreateLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
