/*
 * Injects CocosApplication's fields for Dagger. It keeps one Provider per dependency: six for the
 * dispatching Android injectors that DaggerApplication needs and six for CocosApplication's own
 * fields. injectMembers first fills DaggerApplication's injectors and marks it injected, then
 * assigns the application fields through the static inject methods. ViewModelFactory is resolved
 * immediately, while the other five are wrapped with DoubleCheck.lazy so each provider is called
 * only on the first get() and its result reused. The static methods write the package-private
 * fields directly, which works because both classes share a package.
 */
package com.evlaza.cocos.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.google.gson.Gson;
import com.evlaza.cocos.utils.UserDataManager;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.net.AuthInterceptor;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class CocosApplication_MembersInjector implements MembersInjector<CocosApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserDataManager> userDataManagerProvider;

  /**
   * Stores the providers without calling any of them; nothing is created until injectMembers runs.
   */
  public CocosApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider,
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
   * Takes the providers in the same order as the constructor; since each parameter has a distinct
   * generic type, a swapped argument fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<CocosApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Gson> gsonProvider,
      Provider<UserDataManager> userDataManagerProvider) {
    return new CocosApplication_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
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

  /**
   * Public static setters let one field be assigned without running the whole of injectMembers.
   */
  public static void injectEventBus(CocosApplication instance, Lazy<EventBus> eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectGson(CocosApplication instance, Lazy<Gson> gson) {
    instance.gsonProvider = gson;
  }

  public static void injectOkHttpClient(CocosApplication instance,
      Lazy<OkHttpClient> okHttpClient) {
    instance.okHttpClientProvider = okHttpClient;
  }

  public static void injectUserDataManager(CocosApplication instance,
      Lazy<UserDataManager> userDataManager) {
    instance.userDataManager = userDataManager;
  }

  @Override
  public void injectMembers(CocosApplication instance) {
    // The five framework injectors go into DaggerApplication's own fields, from which injection is
    // dispatched to activities, receivers, fragments, services and content providers.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Marks the application as injected, so DaggerApplication's own check skips a second
    // injection.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The androidx fragment injector belongs to the support variant of DaggerApplication, which
    // CocosApplication extends, so it is set through that variant's injector.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // Resolved eagerly: this provider's get() runs during injection, unlike the Lazy fields below.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() only, under a lock, and returns the
    // cached object afterwards; every injectMembers call creates fresh wrappers.
    injectEventBus(instance, DoubleCheck.lazy(eventBusProvider));
    injectOkHttpClient(instance, DoubleCheck.lazy(okHttpClientProvider));
    injectAuthInterceptor(instance, DoubleCheck.lazy(authInterceptorProvider));
    injectGson(instance, DoubleCheck.lazy(gsonProvider));
    injectUserDataManager(instance, DoubleCheck.lazy(userDataManagerProvider));
  }

  public static void injectViewModelFactory(CocosApplication instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthInterceptor(CocosApplication instance,
      Lazy<AuthInterceptor> authInterceptor) {
    instance.authInterceptor = authInterceptor;
  }
}
