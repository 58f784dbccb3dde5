/*
 * Supplies a SearchKeywordViewModel by passing a SearchKeywordViewModelFactory to
 * SearchKeywordModule.provideSearchKeywordViewModel. get() takes the factory from factoryProvider
 * and delegates to the static method, which rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchKeywordModule_ProvideSearchKeywordViewModelFactory implements Factory<SearchKeywordViewModel> {
  private final SearchKeywordModule module;

  private final Provider<SearchKeywordViewModelFactory> factoryProvider;

  public SearchKeywordModule_ProvideSearchKeywordViewModelFactory(SearchKeywordModule module,
      Provider<SearchKeywordViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  public static SearchKeywordModule_ProvideSearchKeywordViewModelFactory create(
      SearchKeywordModule module,
      Provider<SearchKeywordViewModelFactory> factoryProvider) {
    return new SearchKeywordModule_ProvideSearchKeywordViewModelFactory(module, factoryProvider);
  }

  public static SearchKeywordViewModel provideSearchKeywordViewModel(SearchKeywordModule module,
      SearchKeywordViewModelFactory factory) {
    // A null view model from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchKeywordViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchKeywordViewModel get() {
    // The factory is requested again on every call, and no view model is cached here.
    return provideSearchKeywordViewModel(module, factoryProvider.get());
  }
}
