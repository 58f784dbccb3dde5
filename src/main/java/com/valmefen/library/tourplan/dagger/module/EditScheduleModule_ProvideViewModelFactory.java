/*
 * Supplies EditScheduleViewModel to the Dagger graph. It hands an EditScheduleViewModelFactory,
 * taken from its Provider at get time, to EditScheduleModule.provideViewModel, and it fails on a
 * null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel;
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditScheduleModule_ProvideViewModelFactory implements Factory<EditScheduleViewModel> {
  private final EditScheduleModule module;

  /**
   * Read only inside get, so the view-model factory and its repository chain are not built with
   * this object.
   */
  private final Provider<EditScheduleViewModelFactory> factoryProvider;

  public EditScheduleModule_ProvideViewModelFactory(EditScheduleModule module,
      Provider<EditScheduleViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EditScheduleViewModel get() {
    // Each call requests the view-model factory anew and returns whatever the module makes from
    // it, with no caching in this class.
    return provideViewModel(module, factoryProvider.get());
  }

  public static EditScheduleModule_ProvideViewModelFactory create(EditScheduleModule module,
      Provider<EditScheduleViewModelFactory> factoryProvider) {
    return new EditScheduleModule_ProvideViewModelFactory(module, factoryProvider);
  }

  public static EditScheduleViewModel provideViewModel(EditScheduleModule instance,
      EditScheduleViewModelFactory factory) {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
