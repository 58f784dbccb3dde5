/*
 * Supplies an ActivityInfoViewModelFactory by passing an ActivityInfoRepository from the injected
 * provider to ActivityInfoModule.provideSelectOptionViewModelFactory. Its output type is the one
 * that ActivityInfoModule_ProvideActivityInfoViewModelFactory takes from its provider. Its input
 * is the type produced by ActivityInfoModule_ProvideActivityInfoRepositoryFactory. A null result
 * is rejected with NullPointerException.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.information.ActivityInfoRepository;
import com.valmefen.library.tourplan.ui.viewmodel.ActivityInfoViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityInfoModule_ProvideSelectOptionViewModelFactoryFactory implements Factory<ActivityInfoViewModelFactory> {
  private final ActivityInfoModule module;

  private final Provider<ActivityInfoRepository> activityInfoRepositoryProvider;

  public ActivityInfoModule_ProvideSelectOptionViewModelFactoryFactory(ActivityInfoModule module,
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider) {
    this.module = module;
    this.activityInfoRepositoryProvider = activityInfoRepositoryProvider;
  }

  @Override
  public ActivityInfoViewModelFactory get() {
    // The repository is fetched anew on each call, and no factory is cached here.
    return provideSelectOptionViewModelFactory(module, activityInfoRepositoryProvider.get());
  }

  public static ActivityInfoModule_ProvideSelectOptionViewModelFactoryFactory create(ActivityInfoModule module,
      Provider<ActivityInfoRepository> activityInfoRepositoryProvider) {
    return new ActivityInfoModule_ProvideSelectOptionViewModelFactoryFactory(module, activityInfoRepositoryProvider);
  }

  public static ActivityInfoViewModelFactory provideSelectOptionViewModelFactory(ActivityInfoModule instance,
      ActivityInfoRepository activityInfoRepository) {
    return Preconditions.checkNotNull(instance.provideSelectOptionViewModelFactory(activityInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
