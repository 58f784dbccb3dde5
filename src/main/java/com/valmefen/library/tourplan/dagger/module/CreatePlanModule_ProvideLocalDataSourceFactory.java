/*
 * Supplies a CreatePlanLocalDataSource straight from CreatePlanModule.provideLocalDataSource. It
 * is the local input that the plan repository factory consumes, and it needs no dependencies of
 * its own.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.CreatePlanLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePlanModule_ProvideLocalDataSourceFactory implements Factory<CreatePlanLocalDataSource> {
  private final CreatePlanModule module;

  public CreatePlanModule_ProvideLocalDataSourceFactory(CreatePlanModule module) {
    this.module = module;
  }

  @Override
  public CreatePlanLocalDataSource get() {
    // Calls the module on every get(), so reuse of the data source is decided by the module or by
    // whatever wraps this factory.
    return provideLocalDataSource(module);
  }

  public static CreatePlanModule_ProvideLocalDataSourceFactory create(CreatePlanModule module) {
    return new CreatePlanModule_ProvideLocalDataSourceFactory(module);
  }

  public static CreatePlanLocalDataSource provideLocalDataSource(CreatePlanModule instance) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
