/*
 * Builds DetailScheduleViewModel objects for Dagger from two providers: one for the schedule
 * repository and one for the zzim repository. get resolves both and passes them to newInstance,
 * which constructs a new view model on every call.
 */
package com.valmefen.library.tourplan.ui.viewmodel;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailScheduleViewModel_Factory implements Factory<DetailScheduleViewModel> {
  private final Provider<DetailScheduleRepository> repositoryProvider;

  private final Provider<ZzimRepository> zzimRepositoryProvider;

  public DetailScheduleViewModel_Factory(Provider<DetailScheduleRepository> repositoryProvider,
      Provider<ZzimRepository> zzimRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.zzimRepositoryProvider = zzimRepositoryProvider;
  }

  @Override
  public DetailScheduleViewModel get() {
    // Java evaluates the arguments left to right, so the schedule repository is resolved before
    // the zzim repository. If the first provider throws, the second is never called and no view
    // model is created.
    return newInstance(repositoryProvider.get(), zzimRepositoryProvider.get());
  }

  public static DetailScheduleViewModel_Factory create(
      Provider<DetailScheduleRepository> repositoryProvider,
      Provider<ZzimRepository> zzimRepositoryProvider) {
    return new DetailScheduleViewModel_Factory(repositoryProvider, zzimRepositoryProvider);
  }

  public static DetailScheduleViewModel newInstance(DetailScheduleRepository repository,
      ZzimRepository zzimRepository) {
    return new DetailScheduleViewModel(repository, zzimRepository);
  }
}
