/*
 * Builds a DetailScheduleViewModelFactory from two repositories: get() obtains a
 * DetailScheduleRepository and a ZzimRepository from their Providers and passes both to the
 * module's provideViewModelFactory. The static create method wires the providers once, while the
 * static provideViewModelFactory lets a caller pass the module ready-made instances directly.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository;
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository;
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailScheduleModule_ProvideViewModelFactoryFactory implements Factory<DetailScheduleViewModelFactory> {
  private final DetailScheduleModule module;

  private final Provider<DetailScheduleRepository> repositoryProvider;

  private final Provider<ZzimRepository> zzimRepositoryProvider;

  public DetailScheduleModule_ProvideViewModelFactoryFactory(DetailScheduleModule module,
      Provider<DetailScheduleRepository> repositoryProvider,
      Provider<ZzimRepository> zzimRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.zzimRepositoryProvider = zzimRepositoryProvider;
  }

  @Override
  public DetailScheduleViewModelFactory get() {
    // Java evaluates arguments left to right, so the schedule repository is requested before the
    // Zzim repository. Both are fetched afresh on each call.
    return provideViewModelFactory(module, repositoryProvider.get(), zzimRepositoryProvider.get());
  }

  public static DetailScheduleModule_ProvideViewModelFactoryFactory create(
      DetailScheduleModule module, Provider<DetailScheduleRepository> repositoryProvider,
      Provider<ZzimRepository> zzimRepositoryProvider) {
    return new DetailScheduleModule_ProvideViewModelFactoryFactory(module, repositoryProvider, zzimRepositoryProvider);
  }

  public static DetailScheduleViewModelFactory provideViewModelFactory(DetailScheduleModule instance,
      DetailScheduleRepository repository, ZzimRepository zzimRepository) {
    // Throws a NullPointerException with this message if the module returns null, so callers never
    // receive a null factory.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(repository, zzimRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
