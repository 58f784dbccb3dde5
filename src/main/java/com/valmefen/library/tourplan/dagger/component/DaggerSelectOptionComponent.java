/*
 * Wires the preference-setting screen, injecting a PreferSettingViewModel into
 * PreferSettingFragment. The builder must receive a SelectOptionModule through
 * selectOptionModule(...), and build() throws if it has not. initialize then links caching
 * providers in dependency order: plan local source and API service first, the remote source over
 * the service, the plan repository over both sources, the select-option view-model factory over
 * the repository, and the view model over that factory. Every provider keeps its first instance,
 * so all fragments injected through one component share one view model, repository and set of
 * sources.
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.SearchKeywordModule;
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule;
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule_ProvidePlanLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule_ProvidePlanRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule_ProvidePlanRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule_ProvideSelectOptionViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.SelectOptionModule_ProvideSelectOptionViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.plan.PlanLocalDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource;
import com.valmefen.library.tourplan.repository.plan.PlanRepository;
import com.valmefen.library.tourplan.repository.service.IPlanApiService;
import com.valmefen.library.tourplan.ui.viewmodel.PreferSettingViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SelectOptionViewModelFactory;
import com.valmefen.library.tourplan.view.config.PreferSettingFragment;
import com.valmefen.library.tourplan.view.config.PreferSettingFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectOptionComponent implements SelectOptionComponent {
  private Provider<PlanLocalDataSource> providePlanLocalDataSourceProvider;

  private Provider<IPlanApiService> providePlanApiServiceProvider;

  private Provider<PlanRemoteDataSource> providePlanRemoteDataSourceProvider;

  private Provider<PlanRepository> providePlanRepositoryProvider;

  private Provider<SelectOptionViewModelFactory> provideSelectOptionViewModelFactoryProvider;

  /**
   * Yields the PreferSettingViewModel that injectPreferSettingFragment hands to the fragment. It
   * is produced by the module's select-option view-model factory from the factory provider above.
   */
  private Provider<PreferSettingViewModel> provideSelectOptionViewModelProvider;

  private DaggerSelectOptionComponent(Builder builder) {
    initialize(builder);
  }

  public static SelectOptionComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck delays creation until the first get() and returns the same object afterwards, so
    // no repository or data source exists until a fragment is injected.
    this.providePlanLocalDataSourceProvider =
        DoubleCheck.provider(
            SelectOptionModule_ProvidePlanLocalDataSourceFactory.create(builder.selectOptionModule));

    this.providePlanApiServiceProvider =
        DoubleCheck.provider(
            SelectOptionModule_ProvidePlanApiServiceFactory.create(builder.selectOptionModule));

    this.providePlanRemoteDataSourceProvider =
        DoubleCheck.provider(
            SelectOptionModule_ProvidePlanRemoteDataSourceFactory.create(
                builder.selectOptionModule, providePlanApiServiceProvider));

    // The repository takes both source providers. Creating it pulls the local source, then the
    // remote source, which in turn pulls the API service.
    this.providePlanRepositoryProvider =
        DoubleCheck.provider(
            SelectOptionModule_ProvidePlanRepositoryFactory.create(
                builder.selectOptionModule,
                providePlanLocalDataSourceProvider,
                providePlanRemoteDataSourceProvider));

    this.provideSelectOptionViewModelFactoryProvider =
        DoubleCheck.provider(
            SelectOptionModule_ProvideSelectOptionViewModelFactoryFactory.create(
                builder.selectOptionModule, providePlanRepositoryProvider));

    this.provideSelectOptionViewModelProvider =
        DoubleCheck.provider(
            SelectOptionModule_ProvideSelectOptionViewModelFactory.create(
                builder.selectOptionModule, provideSelectOptionViewModelFactoryProvider));
  }

  @Override
  public void inject(PreferSettingFragment fragment) {
    injectPreferSettingFragment(fragment);
  }

  private PreferSettingFragment injectPreferSettingFragment(PreferSettingFragment instance) {
    // The first call builds the full chain once. Later calls, even for another
    // PreferSettingFragment, receive the cached view model.
    PreferSettingFragment_MembersInjector.injectPreferSettingViewModel(
        instance, provideSelectOptionViewModelProvider.get());
    return instance;
  }

  private static final class Builder implements SelectOptionComponent.Builder {
    private SelectOptionModule selectOptionModule;

    @Deprecated
    @Override
    public Builder setModule(SearchKeywordModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder selectOptionModule(SelectOptionModule selectOptionModule) {
      // A null module is rejected with a NullPointerException. A non-null one is kept for every
      // factory in initialize.
      this.selectOptionModule = Preconditions.checkNotNull(selectOptionModule);
      return this;
    }

    @Override
    public SelectOptionComponent build() {
      // Reached when selectOptionModule(...) was never called. All six factories read this field,
      // so build() stops here instead of wiring them to null.
      if (selectOptionModule == null) {
        throw new IllegalStateException(
            SelectOptionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectOptionComponent(this);
    }
  }
}
