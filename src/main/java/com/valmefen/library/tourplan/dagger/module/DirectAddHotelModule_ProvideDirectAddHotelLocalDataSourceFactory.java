/*
 * Supplies an AddHotelLocalDataSource by calling
 * DirectAddHotelModule.provideDirectAddHotelLocalDataSource, with no other inputs. Nothing is
 * cached here, so each get() runs the module method again. A null result fails at this point
 * instead of reaching the injection sites.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.AddHotelLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectAddHotelModule_ProvideDirectAddHotelLocalDataSourceFactory implements Factory<AddHotelLocalDataSource> {
  private final DirectAddHotelModule module;

  public DirectAddHotelModule_ProvideDirectAddHotelLocalDataSourceFactory(DirectAddHotelModule module) {
    this.module = module;
  }

  @Override
  public AddHotelLocalDataSource get() {
    return provideDirectAddHotelLocalDataSource(module);
  }

  public static DirectAddHotelModule_ProvideDirectAddHotelLocalDataSourceFactory create(DirectAddHotelModule module) {
    return new DirectAddHotelModule_ProvideDirectAddHotelLocalDataSourceFactory(module);
  }

  /**
   * Preconditions.checkNotNull returns a non-null value unchanged and throws NullPointerException
   * with the given message otherwise.
   */
  public static AddHotelLocalDataSource provideDirectAddHotelLocalDataSource(
      DirectAddHotelModule instance) {
    return Preconditions.checkNotNull(instance.provideDirectAddHotelLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
