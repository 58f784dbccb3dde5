/*
 * Combines a PlanLocalDataSource and a PlanRemoteDataSource into a PlanRepository through the
 * module's providePlanRepository method. On each get it resolves the local source, then the remote
 * source, calls the module and rejects a null result. The returned repository is the input type of
 * the MyPlanListViewModelFactory provider, so this step sits between the data sources and the
 * view-model layer. This class stores no instance, so any reuse of one repository across calls
 * comes from the module or from a caching wrapper.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPlanListModule_ProvidePlanRepositoryFactory implements Factory<PlanRepository> {
  private final MyPlanListModule module;

  private final Provider<PlanLocalDataSource> localDataSourceProvider;

  private final Provider<PlanRemoteDataSource> remoteDataSourceProvider;

  public MyPlanListModule_ProvidePlanRepositoryFactory(MyPlanListModule module,
      Provider<PlanLocalDataSource> localDataSourceProvider,
      Provider<PlanRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static MyPlanListModule_ProvidePlanRepositoryFactory create(MyPlanListModule module,
      Provider<PlanLocalDataSource> localDataSourceProvider,
      Provider<PlanRemoteDataSource> remoteDataSourceProvider) {
    return new MyPlanListModule_ProvidePlanRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static PlanRepository providePlanRepository(MyPlanListModule instance,
      PlanLocalDataSource localDataSource, PlanRemoteDataSource remoteDataSource) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePlanRepository(localDataSource, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanRepository get() {
    return providePlanRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }
}
