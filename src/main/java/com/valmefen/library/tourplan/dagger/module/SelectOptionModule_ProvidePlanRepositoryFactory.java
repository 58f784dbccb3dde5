/*
 * Supplies a PlanRepository by asking SelectOptionModule to combine a PlanLocalDataSource and a
 * PlanRemoteDataSource. Each get() call pulls one value from each provider and passes both to the
 * static providePlanRepository, which calls the module and rejects a null result. The repository
 * is the input SelectOptionModule_ProvideSelectOptionViewModelFactoryFactory expects.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectOptionModule_ProvidePlanRepositoryFactory implements Factory<PlanRepository> {
  private final SelectOptionModule module;

  private final Provider<PlanLocalDataSource> localDataSourceProvider;

  private final Provider<PlanRemoteDataSource> remoteDataSourceProvider;

  public SelectOptionModule_ProvidePlanRepositoryFactory(SelectOptionModule module,
      Provider<PlanLocalDataSource> localDataSourceProvider,
      Provider<PlanRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static SelectOptionModule_ProvidePlanRepositoryFactory create(
      SelectOptionModule module, Provider<PlanLocalDataSource> localDataSourceProvider,
      Provider<PlanRemoteDataSource> remoteDataSourceProvider) {
    return new SelectOptionModule_ProvidePlanRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PlanRepository providePlanRepository(SelectOptionModule module,
      PlanLocalDataSource localDataSource, PlanRemoteDataSource remoteDataSource) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(module.providePlanRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanRepository get() {
    // The local source is obtained before the remote one. Because nothing is stored here, each
    // call may yield a new repository unless the module or providers share one.
    return providePlanRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
