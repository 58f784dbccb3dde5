/*
 * Supplies a SelectRoomLocalDataSource by calling
 * SelectRoomModule.provideSelectRoomLocalDataSource(), which takes no dependencies. It fails with
 * a NullPointerException if that call returns null.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.SelectRoomLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectRoomModule_ProvideSelectRoomLocalDataSourceFactory
    implements Factory<SelectRoomLocalDataSource> {
  private final SelectRoomModule module;

  public SelectRoomModule_ProvideSelectRoomLocalDataSourceFactory(SelectRoomModule module) {
    this.module = module;
  }

  public static SelectRoomModule_ProvideSelectRoomLocalDataSourceFactory create(
      SelectRoomModule module) {
    return new SelectRoomModule_ProvideSelectRoomLocalDataSourceFactory(module);
  }

  /**
   * This static form takes the module directly. The text passed to checkNotNull is the exception
   * message a maintainer will see when the module yields null.
   */
  public static SelectRoomLocalDataSource provideSelectRoomLocalDataSource(SelectRoomModule module) {
    return Preconditions.checkNotNull(
        module.provideSelectRoomLocalDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelectRoomLocalDataSource get() {
    // No value is kept between calls, so repeated get() calls invoke the module each time.
    return provideSelectRoomLocalDataSource(module);
  }
}
