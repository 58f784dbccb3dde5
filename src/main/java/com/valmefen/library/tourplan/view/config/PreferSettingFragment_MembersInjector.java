/*
 * Sets the view-model field of a PreferSettingFragment: injectMembers takes one value from the
 * stored Provider and passes it to the static setter, which writes it into the fragment.
 */
package com.valmefen.library.tourplan.view.config;

import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferSettingFragment_MembersInjector implements MembersInjector<PreferSettingFragment> {
  private final Provider<PreferSettingViewModel> preferSettingViewModelProvider;

  public PreferSettingFragment_MembersInjector(
      Provider<PreferSettingViewModel> preferSettingViewModelProvider) {
    this.preferSettingViewModelProvider = preferSettingViewModelProvider;
  }

  public static MembersInjector<PreferSettingFragment> create(
      Provider<PreferSettingViewModel> preferSettingViewModelProvider) {
    return new PreferSettingFragment_MembersInjector(preferSettingViewModelProvider);
  }

  @Override
  public void injectMembers(PreferSettingFragment instance) {
    injectPreferSettingViewModel(instance, preferSettingViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package; nothing
   * checks for null or for a value that is already set.
   */
  public static void injectPreferSettingViewModel(PreferSettingFragment instance,
      PreferSettingViewModel preferSettingViewModel) {
    instance.preferSettingViewModel = preferSettingViewModel;
  }
}
