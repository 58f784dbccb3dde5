/*
 * Provides the airport search view model for DirectAddAirActivity through a factory built on
 * AddAirRepository; both providers are ApplicationScope.
 */
package com.valmefen.library.tourplan.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.valmefen.library.tourplan.dagger.scope.ApplicationScope
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository
import com.valmefen.library.tourplan.ui.viewmodel.AirPortSearchViewModelFactory
import com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity

import dagger.Module
import dagger.Provides

@Module
class AirPlaneSearchModule(private val activity: DirectAddAirActivity) : NetworkModule() {

    @ApplicationScope
    @Provides
    fun provideSearchKeywordViewModel(factory: AirPortSearchViewModelFactory): AirportSearchViewModel =
        ViewModelProvider(activity, factory).get(AirportSearchViewModel::class.java)

    /**
     * No AddAirRepository is provided in this module, so another module of the component or an
     * injectable constructor has to supply it, or Dagger fails at compile time.
     */
    @ApplicationScope
    @Provides
    fun provideSearchKeywordViewModelFactory(repository: AddAirRepository): AirPortSearchViewModelFactory =
        AirPortSearchViewModelFactory(repository)

}
