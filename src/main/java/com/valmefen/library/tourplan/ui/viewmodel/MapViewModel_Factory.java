/*
 * Creates MapViewModel, which takes no dependencies, so the factory holds no state and create
 * always returns one shared factory object.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import dagger.internal.Factory;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  @Override
  public MapViewModel get() {
    return newInstance();
  }

  public static MapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapViewModel newInstance() {
    return new MapViewModel();
  }

  /**
   * The factory is built the first time create reads INSTANCE, and class initialization runs that
   * only once.
   */
  private static final class InstanceHolder {
    private static final MapViewModel_Factory INSTANCE = new MapViewModel_Factory();
  }
}
