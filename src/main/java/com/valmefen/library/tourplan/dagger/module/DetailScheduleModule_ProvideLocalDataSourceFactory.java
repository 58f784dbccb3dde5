/*
 * Supplies the schedule local data source for injection from
 * DetailScheduleModule.provideLocalDataSource. It takes no other dependencies. get runs the module
 * method on every call, because nothing is cached, and a null result raises a
 * NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailScheduleModule_ProvideLocalDataSourceFactory implements Factory<DetailScheduleLocalDataSource> {
  private final DetailScheduleModule module;

  public DetailScheduleModule_ProvideLocalDataSourceFactory(DetailScheduleModule module) {
    this.module = module;
  }

  public static DetailScheduleModule_ProvideLocalDataSourceFactory create(
      DetailScheduleModule module) {
    return new DetailScheduleModule_ProvideLocalDataSourceFactory(module);
  }

  public static DetailScheduleLocalDataSource provideLocalDataSource(DetailScheduleModule instance) {
    // The message below is the text of the NullPointerException thrown when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DetailScheduleLocalDataSource get() {
    return provideLocalDataSource(module);
  }
}
