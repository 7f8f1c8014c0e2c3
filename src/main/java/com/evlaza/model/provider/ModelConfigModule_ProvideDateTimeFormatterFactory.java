/*
 * Factory for the formatter binding. get() and provideInstance() both end in
 * proxyProvideDateTimeFormatter, which calls the module method on every call. The factory keeps no
 * instance of its own.
 */
package com.evlaza.model.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class ModelConfigModule_ProvideDateTimeFormatterFactory
    implements Factory<DateTimeFormatter> {
  private final ModelConfigModule module;

  public ModelConfigModule_ProvideDateTimeFormatterFactory(ModelConfigModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    return provideInstance(module);
  }

  public static DateTimeFormatter provideInstance(ModelConfigModule module) {
    return proxyProvideDateTimeFormatter(module);
  }

  public static ModelConfigModule_ProvideDateTimeFormatterFactory create(ModelConfigModule module) {
    return new ModelConfigModule_ProvideDateTimeFormatterFactory(module);
  }

  public static DateTimeFormatter proxyProvideDateTimeFormatter(ModelConfigModule instance) {
    // A null from the module method becomes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
