/*
 * Supplies an AddPoiLocalDataSource directly from AddPoiModule.provideLocalDataSource, with no
 * other inputs, and rejects a null return.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPoiModule_ProvideLocalDataSourceFactory implements Factory<AddPoiLocalDataSource> {
  private final AddPoiModule module;

  public AddPoiModule_ProvideLocalDataSourceFactory(AddPoiModule module) {
    this.module = module;
  }

  @Override
  public AddPoiLocalDataSource get() {
    // Routes through the static helper so get() and direct callers share the same null check;
    // nothing is cached.
    return provideLocalDataSource(module);
  }

  public static AddPoiModule_ProvideLocalDataSourceFactory create(AddPoiModule module) {
    return new AddPoiModule_ProvideLocalDataSourceFactory(module);
  }

  public static AddPoiLocalDataSource provideLocalDataSource(AddPoiModule instance) {
    // A null data source from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
