/*
 * Gives a MyPlanListFragment its view model: create or the constructor stores a Provider, and each
 * injectMembers call fetches one value from it and assigns it through injectViewModel.
 */
package com.valmefen.library.tourplan.view.home;

import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlanListFragment_MembersInjector implements MembersInjector<MyPlanListFragment> {
  private final Provider<MyPlanListViewModel> viewModelProvider;

  public MyPlanListFragment_MembersInjector(Provider<MyPlanListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyPlanListFragment> create(
      Provider<MyPlanListViewModel> viewModelProvider) {
    return new MyPlanListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyPlanListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Overwrites any earlier value without checks; the field must stay visible to this package.
   */
  public static void injectViewModel(MyPlanListFragment instance, MyPlanListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
