/*
 * Supplies DetailScheduleLocalDataSource from EditScheduleModule's no-argument
 * provideLocalDataSource. It has no dependencies of its own and fails at once on a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditScheduleModule_ProvideLocalDataSourceFactory implements Factory<DetailScheduleLocalDataSource> {
  private final EditScheduleModule module;

  public EditScheduleModule_ProvideLocalDataSourceFactory(EditScheduleModule module) {
    this.module = module;
  }

  @Override
  public DetailScheduleLocalDataSource get() {
    // No instance is kept here; each call goes back to the module, so single-instance behaviour
    // has to come from elsewhere.
    return provideLocalDataSource(module);
  }

  public static EditScheduleModule_ProvideLocalDataSourceFactory create(EditScheduleModule module) {
    return new EditScheduleModule_ProvideLocalDataSourceFactory(module);
  }

  public static DetailScheduleLocalDataSource provideLocalDataSource(EditScheduleModule instance) {
    // If the module method returns null, this throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
