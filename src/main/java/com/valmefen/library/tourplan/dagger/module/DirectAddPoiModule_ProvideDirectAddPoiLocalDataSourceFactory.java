/*
 * Supplies an AddPoiLocalDataSource straight from
 * DirectAddPoiModule.provideDirectAddPoiLocalDataSource, with no other dependency. The class
 * stores no instance, so each get() runs the module method again. A null result becomes a
 * NullPointerException here rather than at the injection site.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAddPoiModule_ProvideDirectAddPoiLocalDataSourceFactory implements Factory<AddPoiLocalDataSource> {
  private final DirectAddPoiModule module;

  public DirectAddPoiModule_ProvideDirectAddPoiLocalDataSourceFactory(DirectAddPoiModule module) {
    this.module = module;
  }

  @Override
  public AddPoiLocalDataSource get() {
    return provideDirectAddPoiLocalDataSource(module);
  }

  public static DirectAddPoiModule_ProvideDirectAddPoiLocalDataSourceFactory create(
      DirectAddPoiModule module) {
    return new DirectAddPoiModule_ProvideDirectAddPoiLocalDataSourceFactory(module);
  }

  /**
   * checkNotNull passes a non-null value through unchanged.
   */
  public static AddPoiLocalDataSource provideDirectAddPoiLocalDataSource(DirectAddPoiModule instance) {
    return Preconditions.checkNotNull(instance.provideDirectAddPoiLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
