/*
 * Supplies DetailScheduleLocalDataSource from EditCityOfPlanModule's no-argument
 * provideLocalDataSource. It has no other dependencies and fails at once on a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditCityOfPlanModule_ProvideLocalDataSourceFactory implements Factory<DetailScheduleLocalDataSource> {
  private final EditCityOfPlanModule module;

  public EditCityOfPlanModule_ProvideLocalDataSourceFactory(EditCityOfPlanModule module) {
    this.module = module;
  }

  @Override
  public DetailScheduleLocalDataSource get() {
    // Delegates on every call, so reuse of one instance depends on the module method or an outer
    // wrapper.
    return provideLocalDataSource(module);
  }

  public static EditCityOfPlanModule_ProvideLocalDataSourceFactory create(EditCityOfPlanModule module) {
    return new EditCityOfPlanModule_ProvideLocalDataSourceFactory(module);
  }

  public static DetailScheduleLocalDataSource provideLocalDataSource(EditCityOfPlanModule instance) {
    // If the module returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
