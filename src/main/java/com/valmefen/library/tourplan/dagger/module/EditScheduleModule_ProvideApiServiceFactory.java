/*
 * Supplies IDetailScheduleApiService from EditScheduleModule's no-argument provideApiService. It
 * has no Provider inputs and rejects a null result.
 */
package com.valmefen.library.tourplan.dagger.module;

import com.valmefen.library.tourplan.repository.service.IDetailScheduleApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditScheduleModule_ProvideApiServiceFactory implements Factory<IDetailScheduleApiService> {
  private final EditScheduleModule module;

  public EditScheduleModule_ProvideApiServiceFactory(EditScheduleModule module) {
    this.module = module;
  }

  @Override
  public IDetailScheduleApiService get() {
    // Delegates to the module every time, so any reuse of one service instance is up to the module
    // or an outer wrapper.
    return provideApiService(module);
  }

  public static EditScheduleModule_ProvideApiServiceFactory create(EditScheduleModule module) {
    return new EditScheduleModule_ProvideApiServiceFactory(module);
  }

  public static IDetailScheduleApiService provideApiService(EditScheduleModule instance) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
