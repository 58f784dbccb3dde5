/*
 * Supplies an AddActivityLocalDataSource from AddActivityModule.provideLocalDataSource, which
 * needs no inputs. get() delegates to the static method, so both report a null result the same
 * way: a NullPointerException with the quoted message.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddActivityLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddActivityModule_ProvideLocalDataSourceFactory implements Factory<AddActivityLocalDataSource> {
  private final AddActivityModule module;

  public AddActivityModule_ProvideLocalDataSourceFactory(AddActivityModule module) {
    this.module = module;
  }

  @Override
  public AddActivityLocalDataSource get() {
    return provideLocalDataSource(module);
  }

  public static AddActivityModule_ProvideLocalDataSourceFactory create(AddActivityModule module) {
    return new AddActivityModule_ProvideLocalDataSourceFactory(module);
  }

  public static AddActivityLocalDataSource provideLocalDataSource(AddActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
