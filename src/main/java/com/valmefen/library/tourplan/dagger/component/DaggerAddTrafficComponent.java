/*
 * Supplies DirectAddTrafficActivity with a DirectAddTrafficViewModel through AddTrafficComponent.
 * The builder requires an AddTrafficModule, and construction wires five cached providers from it
 * in a single line of dependency: API service, remote data source, repository, view model factory,
 * view model. The repository here takes only the remote data source, with no local source. Nothing
 * beyond the providers is created until inject calls get.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AddMemoModule;
import com.valmefen.library.tourplan.dagger.module.AddTrafficModule;
import com.valmefen.library.tourplan.dagger.module.AddTrafficModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddTrafficModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddTrafficModule_ProvideServiceFactory;
import com.valmefen.library.tourplan.dagger.module.AddTrafficModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.AddTrafficModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.schedule.AddTrafficRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddTrafficRepository;
import com.valmefen.library.tourplan.repository.service.IAddTrafficApiService;
import com.valmefen.library.tourplan.ui.viewmodel.AddTrafficViewModelFactory;
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel;
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity;
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddTrafficComponent implements AddTrafficComponent {
  private Provider<IAddTrafficApiService> provideServiceProvider;

  private Provider<AddTrafficRemoteDataSource> provideRemoteDataSourceProvider;

  private Provider<AddTrafficRepository> provideRepositoryProvider;

  private Provider<AddTrafficViewModelFactory> provideViewModelFactoryProvider;

  private Provider<DirectAddTrafficViewModel> provideViewModelProvider;

  private DaggerAddTrafficComponent(AddTrafficModule addTrafficModuleParam) {
    initialize(addTrafficModuleParam);

  }

  public static AddTrafficComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AddTrafficModule addTrafficModuleParam) {

    // Assigned first because it is the only provider without provider inputs. Each following line
    // passes the field set just before it, which would still be null if the order were swapped.
    this.provideServiceProvider = DoubleCheck.provider(AddTrafficModule_ProvideServiceFactory.create(addTrafficModuleParam));

    this.provideRemoteDataSourceProvider = DoubleCheck.provider(AddTrafficModule_ProvideRemoteDataSourceFactory
        .create(addTrafficModuleParam, provideServiceProvider));

    this.provideRepositoryProvider = DoubleCheck.provider(AddTrafficModule_ProvideRepositoryFactory
        .create(addTrafficModuleParam, provideRemoteDataSourceProvider));

    this.provideViewModelFactoryProvider = DoubleCheck.provider(AddTrafficModule_ProvideViewModelFactoryFactory
        .create(addTrafficModuleParam, provideRepositoryProvider));

    // DoubleCheck caches the view model, so all activities injected by one component instance
    // receive the same object.
    this.provideViewModelProvider = DoubleCheck.provider(AddTrafficModule_ProvideViewModelFactory
        .create(addTrafficModuleParam, provideViewModelFactoryProvider));
  }

  @Override
  public void inject(DirectAddTrafficActivity vActivity) {
    injectDirectAddTrafficActivity(vActivity);
  }

  private DirectAddTrafficActivity injectDirectAddTrafficActivity(DirectAddTrafficActivity instance) {
    // The first get builds all five objects, with the API service created first and the view model
    // last; later calls return the cached view model.
    DirectAddTrafficActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements AddTrafficComponent.Builder {
    private AddTrafficModule addTrafficModule;

    private Builder() {
    }

    @Override
    public Builder setModule(AddTrafficModule addTrafficModuleParam) {
      // A null argument throws NullPointerException, so a stored module is always non-null; a
      // second call overrides the first.
      this.addTrafficModule = Preconditions.checkNotNull(addTrafficModuleParam);
      return this;
    }

    /**
     * @deprecated This module is not used by this component
     */
    @Override
    @Deprecated
    public Builder setModule(AddMemoModule addMemoModuleParam) {
      Preconditions.checkNotNull(addMemoModuleParam);
      return this;
    }

    @Override
    public AddTrafficComponent build() {
      // Only the AddTrafficModule is required. Build throws IllegalStateException when it was
      // never set, whatever was passed to the AddMemoModule setter.
      Preconditions.checkBuilderRequirement(addTrafficModule, AddTrafficModule.class);
      return new DaggerAddTrafficComponent(addTrafficModule);
    }
  }
}
