/*
 * Creates ActivityInfoViewModel objects for Dagger from a provider of ActivityInfoRepository. get
 * resolves the repository, and newInstance wraps it in a new view model.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.information.ActivityInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityInfoViewModel_Factory implements Factory<ActivityInfoViewModel> {
  private final Provider<ActivityInfoRepository> activityInfoRepositoryProvider;

  public ActivityInfoViewModel_Factory(
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider) {
    this.activityInfoRepositoryProvider = activityInfoRepositoryProvider;
  }

  @Override
  public ActivityInfoViewModel get() {
    // A new view model is built on every get. Whether these view models share one repository
    // depends entirely on the provider passed in.
    return newInstance(activityInfoRepositoryProvider.get());
  }

  public static ActivityInfoViewModel_Factory create(
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider) {
    return new ActivityInfoViewModel_Factory(activityInfoRepositoryProvider);
  }

  public static ActivityInfoViewModel newInstance(
      ActivityInfoRepository activityInfoRepository) {
    return new ActivityInfoViewModel(activityInfoRepository);
  }
}
