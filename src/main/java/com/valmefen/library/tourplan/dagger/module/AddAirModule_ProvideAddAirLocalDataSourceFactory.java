/*
 * Supplies an AddAirLocalDataSource from AddAirModule.provideAddAirLocalDataSource, which takes no
 * inputs. get() delegates to the static method, and either path turns a null from the module into
 * a NullPointerException with the quoted message.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddAirLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAirModule_ProvideAddAirLocalDataSourceFactory implements Factory<AddAirLocalDataSource> {
  private final AddAirModule module;

  public AddAirModule_ProvideAddAirLocalDataSourceFactory(AddAirModule module) {
    this.module = module;
  }

  @Override
  public AddAirLocalDataSource get() {
    return provideAddAirLocalDataSource(module);
  }

  public static AddAirModule_ProvideAddAirLocalDataSourceFactory create(AddAirModule module) {
    return new AddAirModule_ProvideAddAirLocalDataSourceFactory(module);
  }

  public static AddAirLocalDataSource provideAddAirLocalDataSource(AddAirModule instance) {
    return Preconditions.checkNotNull(instance.provideAddAirLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
