/*
 * Injects a GameLoadingActivity's dependencies by taking one value from each of four providers and
 * assigning it to the activity. The two fragment dispatching injectors are set through the base
 * activity's injector helpers. The event bus and the downloader are written straight into the
 * activity's package-private fields.
 */
package com.evlaza.cocos.controller.game_loading;

import androidx.fragment.app.Fragment;

import com.evlaza.cocos.utils.CocosGameDownloader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GameLoadingActivityMembersInjector implements MembersInjector<GameLoadingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<CocosGameDownloader> cocosDownloaderProvider;

  public GameLoadingActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> busProvider,
      Provider<CocosGameDownloader> cocosDownloaderProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.busProvider = busProvider;
    this.cocosDownloaderProvider = cocosDownloaderProvider;
  }

  public static MembersInjector<GameLoadingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EventBus> busProvider,
      Provider<CocosGameDownloader> cocosDownloaderProvider) {
    return new GameLoadingActivityMembersInjector(
        fragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        busProvider,
        cocosDownloaderProvider);
  }

  /**
   * The base-class injectors are set first, then the activity's own fields. Every call asks each
   * provider again, so the instance received depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(GameLoadingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectEventBus(instance, busProvider.get());
    injectCocosGameDownloader(instance, cocosDownloaderProvider.get());
  }

  /**
   * Writes the field directly. This works because mBus is package-private and in the same package;
   * making the field private would break this.
   */
  public static void injectEventBus(GameLoadingActivity instance, EventBus bus) {
    instance.mBus = bus;
  }

  /**
   * Same direct write for mCocosDownloader, which downloadCocosGame and onDestroy both rely on
   * being set.
   */
  public static void injectCocosGameDownloader(GameLoadingActivity instance,
      CocosGameDownloader cocosDownloader) {
    instance.mCocosDownloader = cocosDownloader;
  }
}
