/*
 * Wires the object graph that gives the hotel info fragment its view model from one module. A
 * local source and an add-hotel API service come first. The service feeds a remote source, both
 * sources feed a hotel info repository, the repository feeds a HotelInfoViewModelFactory, and that
 * factory feeds the view model. DoubleCheck wrapping keeps one instance of each object per
 * component. The call order is builder(), setModule(module), build(), then inject(fragment).
 */
package com.valmefen.library.tourplan.dagger.component;

import com.valmefen.library.tourplan.dagger.module.HotelInfoModule;
import com.valmefen.library.tourplan.dagger.module.HotelInfoModule_ProvideHotelInfoLocalDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.HotelInfoModule_ProvideHotelInfoRemoteDataSourceFactory;
import com.valmefen.library.tourplan.dagger.module.HotelInfoModule_ProvideHotelInfoRepositoryFactory;
import com.valmefen.library.tourplan.dagger.module.HotelInfoModule_ProvideHotelInfoViewModelFactory;
import com.valmefen.library.tourplan.dagger.module.HotelInfoModule_ProvidePlanApiServiceFactory;
import com.valmefen.library.tourplan.dagger.module.HotelInfoModule_ProvideSelectOptionViewModelFactoryFactory;
import com.valmefen.library.tourplan.repository.information.HotelInfoLocalDataSource;
import com.valmefen.library.tourplan.repository.information.HotelInfoRemoteDataSource;
import com.valmefen.library.tourplan.repository.information.HotelInfoRepository;
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService;
import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.HotelInfoViewModelFactory;
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment;
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotelInfoComponent implements HotelInfoComponent {
    /**
     * Holds the add-hotel API service provider even though the field and module method carry a
     * plan name; the remote source is built from it.
     */
    private Provider<IAddHotelApiService> providePlanApiServiceProvider;

    private Provider<HotelInfoLocalDataSource> provideHotelInfoLocalDataSourceProvider;

    private Provider<HotelInfoRemoteDataSource> provideHotelInfoRemoteDataSourceProvider;

    /**
     * Holds the HotelInfoViewModelFactory provider, the step between the repository and the view
     * model, despite the select-option name.
     */
    private Provider<HotelInfoViewModelFactory> provideSelectOptionViewModelFactoryProvider;

    private Provider<HotelInfoRepository> provideHotelInfoRepositoryProvider;

    private Provider<HotelInfoViewModel> provideHotelInfoViewModelProvider;

    public static HotelInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory gets the provider fields' current values, so the service must be set before the
     * remote source and both sources before the repository.
     */
    private void initialize(HotelInfoModule hotelInfoModule) {
        this.provideHotelInfoLocalDataSourceProvider = DoubleCheck.provider(HotelInfoModule_ProvideHotelInfoLocalDataSourceFactory.create(hotelInfoModule));
        this.providePlanApiServiceProvider = DoubleCheck.provider(HotelInfoModule_ProvidePlanApiServiceFactory.create(hotelInfoModule));
        this.provideHotelInfoRemoteDataSourceProvider = DoubleCheck.provider(HotelInfoModule_ProvideHotelInfoRemoteDataSourceFactory.create(hotelInfoModule, this.providePlanApiServiceProvider));
        // The repository combines the local source with the remote source built on the line above.
        this.provideHotelInfoRepositoryProvider = DoubleCheck.provider(HotelInfoModule_ProvideHotelInfoRepositoryFactory.create(hotelInfoModule, this.provideHotelInfoLocalDataSourceProvider, this.provideHotelInfoRemoteDataSourceProvider));
        this.provideSelectOptionViewModelFactoryProvider = DoubleCheck.provider(HotelInfoModule_ProvideSelectOptionViewModelFactoryFactory.create(hotelInfoModule, this.provideHotelInfoRepositoryProvider));
        this.provideHotelInfoViewModelProvider = DoubleCheck.provider(HotelInfoModule_ProvideHotelInfoViewModelFactory.create(hotelInfoModule, this.provideSelectOptionViewModelFactoryProvider));
    }

    private HotelInfoFragment injectHotelInfoFragment(HotelInfoFragment instance) {
        // Sets the fragment's member through injectInfoViewModel. The first get builds the chain,
        // and later gets from this component return the same view model.
        HotelInfoFragment_MembersInjector.injectInfoViewModel(instance, this.provideHotelInfoViewModelProvider.get());
        return instance;
    }

    @Override
    public void inject(HotelInfoFragment hotelInfoFragment) {
        injectHotelInfoFragment(hotelInfoFragment);
    }

    private DaggerHotelInfoComponent(HotelInfoModule hotelInfoModule) {
        initialize(hotelInfoModule);
    }

    private static final class Builder implements HotelInfoComponent.Builder {
        private HotelInfoModule hotelInfoModule;

        @Override
        public HotelInfoComponent build() {
            // Throws IllegalStateException when no module was set.
            Preconditions.checkBuilderRequirement(this.hotelInfoModule, HotelInfoModule.class);
            return new DaggerHotelInfoComponent(this.hotelInfoModule);
        }

        @Override
        public Builder setModule(HotelInfoModule hotelInfoModule) {
            // Rejects null at once with a NullPointerException and returns this so that build can
            // be chained.
            this.hotelInfoModule = Preconditions.<HotelInfoModule>checkNotNull(hotelInfoModule);
            return this;
        }
    }
}
