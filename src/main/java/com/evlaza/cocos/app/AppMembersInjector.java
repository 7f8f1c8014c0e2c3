/*
 * Fills every injected field of App from twelve providers and follows a set order. The five
 * dagger.android injector fields come first. Then the injected flag is set, then the
 * support-fragment injector, then the six CocosApplication fields. The constructor and create only
 * store providers and resolve nothing. All resolution happens in injectMembers. The view-model
 * factory and the six dispatching injectors are fetched eagerly with get(). The event bus, HTTP
 * client, auth interceptor, Gson and user-data manager are instead wrapped in DoubleCheck.lazy, so
 * each is built on first use rather than during injection.
 */
package com.evlaza.cocos.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.google.gson.Gson;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.cocos.utils.UserDataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class AppMembersInjector implements MembersInjector<App> {
  /**
   * The five providers of android.app types, together with the androidx Fragment one below, feed
   * the DaggerApplication dispatching-injector fields.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;
  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;
  /**
   * The androidx Fragment type is written fully qualified because android.app.Fragment is already
   * imported.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider;
  /**
   * The CocosApplication fields are fed by this provider and the five that follow.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * Only stores references. No provider is asked for a value until injectMembers runs.
   */
  public AppMembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.gsonProvider = gsonProvider;
    this.userDataManagerProvider = userDataManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor. It exposes the result only as
   * MembersInjector<App>.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>>contentProviderInjectorProvider, Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new AppMembersInjector(activityInjectorProvider, broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        supportFragmentInjectorProvider,
        viewModelFactoryProvider,
        eventBusProvider,
        okHttpClientProvider,
        authInterceptorProvider,
        gsonProvider,
        userDataManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each get() here runs once per injectMembers call. A scoped provider may return a shared
    // instance, while an unscoped one builds a new one.
    dagger.android.DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    dagger.android.DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    dagger.android.DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    dagger.android.DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    dagger.android.DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Marks the application as already injected, so DaggerApplication's own check does not inject
    // it a second time.
    dagger.android.DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support-fragment injector comes from the dagger.android.support variant of the members
    // injector, and its field is set after the injected flag.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());

    // Only the view-model factory is injected from a direct get(). The five fields below each
    // receive DoubleCheck.lazy applied to their provider instead.
    CocosApplication_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy caches the first result with double-checked locking. Calling get() twice on
    // this Lazy calls eventBusProvider.get() only once, and both calls return the same object.
    CocosApplication_MembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
    CocosApplication_MembersInjector.injectOkHttpClient(instance, DoubleCheck.lazy(okHttpClientProvider));
    CocosApplication_MembersInjector.injectAuthInterceptor(instance, DoubleCheck.lazy(authInterceptorProvider));
    CocosApplication_MembersInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
    CocosApplication_MembersInjector.injectUserDataManager(instance, DoubleCheck.lazy(userDataManagerProvider));
  }
}
