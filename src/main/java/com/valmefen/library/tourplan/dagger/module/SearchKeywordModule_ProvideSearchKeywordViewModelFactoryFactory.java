/*
 * Supplies a SearchKeywordViewModelFactory that SearchKeywordModule builds from a
 * SearchKeywordRepository. get() fetches the repository from addTourResRepositoryProvider and
 * hands it to the static provideSearchKeywordViewModelFactory, which calls the module and refuses
 * null. Its output is the input SearchKeywordModule_ProvideSearchKeywordViewModelFactory takes.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.search.SearchKeywordRepository;
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory implements Factory<SearchKeywordViewModelFactory> {
  private final SearchKeywordModule module;

  /**
   * Supplies the SearchKeywordRepository that is passed to the module on each get().
   */
  private final Provider<SearchKeywordRepository> addTourResRepositoryProvider;

  public SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory(SearchKeywordModule module,
      Provider<SearchKeywordRepository> addTourResRepositoryProvider) {
    this.module = module;
    this.addTourResRepositoryProvider = addTourResRepositoryProvider;
  }

  public static SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory create(
      SearchKeywordModule module,
      Provider<SearchKeywordRepository> addTourResRepositoryProvider) {
    return new SearchKeywordModule_ProvideSearchKeywordViewModelFactoryFactory(module, addTourResRepositoryProvider);
  }

  public static SearchKeywordViewModelFactory provideSearchKeywordViewModelFactory(
      SearchKeywordModule module, SearchKeywordRepository searchKeywordRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideSearchKeywordViewModelFactory(searchKeywordRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchKeywordViewModelFactory get() {
    // Each call fetches the repository again and builds through the module again.
    return provideSearchKeywordViewModelFactory(module, addTourResRepositoryProvider.get());
  }
}
