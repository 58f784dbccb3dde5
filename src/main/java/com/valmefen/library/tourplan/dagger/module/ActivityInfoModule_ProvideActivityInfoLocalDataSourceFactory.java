/*
 * Supplies an ActivityInfoLocalDataSource by delegating to
 * ActivityInfoModule.provideActivityInfoLocalDataSource. get() and the static method share one
 * path, and the static form needs no factory instance. A null from the module is turned into a
 * NullPointerException carrying the quoted message, so a null dependency is never handed on.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.ActivityInfoLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityInfoModule_ProvideActivityInfoLocalDataSourceFactory implements Factory<ActivityInfoLocalDataSource> {
  private final ActivityInfoModule module;

  public ActivityInfoModule_ProvideActivityInfoLocalDataSourceFactory(ActivityInfoModule module) {
    this.module = module;
  }

  @Override
  public ActivityInfoLocalDataSource get() {
    return provideActivityInfoLocalDataSource(module);
  }

  public static ActivityInfoModule_ProvideActivityInfoLocalDataSourceFactory create(ActivityInfoModule module) {
    return new ActivityInfoModule_ProvideActivityInfoLocalDataSourceFactory(module);
  }

  public static ActivityInfoLocalDataSource provideActivityInfoLocalDataSource(ActivityInfoModule instance) {
    return Preconditions.checkNotNull(instance.provideActivityInfoLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
