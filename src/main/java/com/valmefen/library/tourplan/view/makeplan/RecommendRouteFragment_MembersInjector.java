/*
 * Sets the vm field of a RecommendRouteFragment: injectMembers pulls one RecommendRouteViewModel
 * from the stored Provider and passes it to the static injectVm.
 */
package com.valmefen.library.tourplan.view.makeplan;

import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendRouteFragment_MembersInjector implements MembersInjector<RecommendRouteFragment> {
  private final Provider<RecommendRouteViewModel> vmProvider;

  public RecommendRouteFragment_MembersInjector(Provider<RecommendRouteViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<RecommendRouteFragment> create(
      Provider<RecommendRouteViewModel> vmProvider) {
    return new RecommendRouteFragment_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(RecommendRouteFragment instance) {
    injectVm(instance, vmProvider.get());
  }

  /**
   * Works only while the fragment's vm field is non-private and in this package; renaming that
   * field means renaming this write too.
   */
  public static void injectVm(RecommendRouteFragment instance, RecommendRouteViewModel vm) {
    instance.vm = vm;
  }
}
