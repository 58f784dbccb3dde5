/*
 * Supplies a MyPlanListViewModel by taking a MyPlanListViewModelFactory from its provider and
 * passing it to the module's provideMyPlanListViewModel method. No instance is cached here, so
 * every get repeats both steps.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPlanListModule_ProvideMyPlanListViewModelFactory implements Factory<MyPlanListViewModel> {
  private final MyPlanListModule module;

  private final Provider<MyPlanListViewModelFactory> factoryProvider;

  public MyPlanListModule_ProvideMyPlanListViewModelFactory(MyPlanListModule module,
      Provider<MyPlanListViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static MyPlanListModule_ProvideMyPlanListViewModelFactory create(MyPlanListModule module,
      Provider<MyPlanListViewModelFactory> factoryProvider) {
    return new MyPlanListModule_ProvideMyPlanListViewModelFactory(module, factoryProvider);
  }

  public static MyPlanListViewModel provideMyPlanListViewModel(MyPlanListModule instance,
      MyPlanListViewModelFactory factory) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyPlanListViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyPlanListViewModel get() {
    // The factory provider is queried on each call, before the module is called.
    return provideMyPlanListViewModel(module, factoryProvider.get());
  }
}
