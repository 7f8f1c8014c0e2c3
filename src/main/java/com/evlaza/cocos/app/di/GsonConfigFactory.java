/*
 * Supplies the GsonConfig binding: each get first resolves a DateTimeFormatter from its provider,
 * passes it to EventModule.provideGsonConfig, and throws NullPointerException if the module
 * returns null.
 */
package com.evlaza.cocos.app.di;

import com.evlaza.common.di.provider.gson.GsonConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

public final class GsonConfigFactory implements Factory<GsonConfig> {
  private final EventModule module;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public GsonConfigFactory(EventModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public GsonConfig get() {
    // The formatter is fetched on every get rather than at construction, so the provider is only
    // asked when a GsonConfig is actually needed.
    return Preconditions.checkNotNull(module.provideGsonConfig(dateTimeFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonConfigFactory create(EventModule module, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new GsonConfigFactory(module, dateTimeFormatterProvider);
  }
}
