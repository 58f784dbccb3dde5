/*
 * Wires the dependencies behind AddPoiActivity and injects its AddPoiViewModel. A Builder collects
 * one AddPoiModule, and the private constructor then sets six providers, each wrapping one of that
 * module's factory methods. The view model comes from a view model factory, which takes the
 * repository. The repository combines a local data source with a remote one, and the remote data
 * source is built on the IAddPoiApiService.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.AddPoiModule;
import com.valmefen.library.tourplan.dagger.module.AddPoiModule_ProvideLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddPoiModule_ProvideRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.AddPoiModule_ProvideRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.AddPoiModule_ProvideServiceFactory;
import com.valmefen.library.tourplan.dagger.module.AddPoiModule_ProvideViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.AddPoiModule_ProvideViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource;
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository;
import com.valmefen.library.tourplan.repository.service.IAddPoiApiService;
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModelFactory;
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity;
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddPoiComponent implements AddPoiComponent {
  /**
   * Like every provider field here, it is assigned once during construction and only read
   * afterwards; the local data source needs nothing but the module.
   */
  private Provider<AddPoiLocalDataSource> provideLocalDataSourceProvider;

  private Provider<IAddPoiApiService> provideServiceProvider;

  private Provider<AddPoiRemoteDataSource> provideRemoteDataSourceProvider;

  private Provider<AddPoiRepository> provideRepositoryProvider;

  private Provider<AddPoiViewModelFactory> provideViewModelFactoryProvider;

  private Provider<AddPoiViewModel> provideViewModelProvider;

  private DaggerAddPoiComponent(AddPoiModule addPoiModuleParam) {
    initialize(addPoiModuleParam);

  }

  public static AddPoiComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AddPoiModule addPoiModuleParam) {

    // The two providers without provider inputs come first so that the lines after them can pass
    // these fields. A create call receives the field's current value, so assigning a field later
    // would never reach the dependent factory.
    this.provideLocalDataSourceProvider = DoubleCheck.provider(AddPoiModule_ProvideLocalDataSourceFactory.create(addPoiModuleParam));

    this.provideServiceProvider = DoubleCheck.provider(AddPoiModule_ProvideServiceFactory.create(addPoiModuleParam));

    this.provideRemoteDataSourceProvider = DoubleCheck.provider(AddPoiModule_ProvideRemoteDataSourceFactory
        .create(addPoiModuleParam, provideServiceProvider));

    this.provideRepositoryProvider =
        DoubleCheck.provider(AddPoiModule_ProvideRepositoryFactory
            .create(addPoiModuleParam, provideLocalDataSourceProvider, provideRemoteDataSourceProvider));
    this.provideViewModelFactoryProvider =
        DoubleCheck.provider(AddPoiModule_ProvideViewModelFactoryFactory.create(addPoiModuleParam, provideRepositoryProvider));

    // Cached like the rest, so repeated inject calls on one component share a single view model
    // and, behind it, a single repository.
    this.provideViewModelProvider =
        DoubleCheck.provider(AddPoiModule_ProvideViewModelFactory.create(addPoiModuleParam, provideViewModelFactoryProvider));
  }

  @Override
  public void inject(AddPoiActivity vActivity) {
    injectAddPoiActivity(vActivity);
  }

  private AddPoiActivity injectAddPoiActivity(AddPoiActivity instance) {
    // The first get here runs every module method in the chain once; none of these objects exists
    // before this call.
    AddPoiActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements AddPoiComponent.Builder {
    private AddPoiModule addPoiModule;

    private Builder() {
    }

    @Override
    public Builder setModule(AddPoiModule addPoiModuleParam) {
      // Null is rejected with NullPointerException, so a stored module is always non-null.
      this.addPoiModule = Preconditions.checkNotNull(addPoiModuleParam);
      return this;
    }

    @Override
    public AddPoiComponent build() {
      // If setModule was skipped, build stops here with IllegalStateException instead of creating
      // a component.
      Preconditions.checkBuilderRequirement(addPoiModule, AddPoiModule.class);
      return new DaggerAddPoiComponent(addPoiModule);
    }
  }
}
