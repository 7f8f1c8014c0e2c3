/*
 * Builds and holds the app's dependency graph, then hands parts of it to the application,
 * activities and support fragments. AppComponentBuilder gathers module instances, creating
 * defaults for all but AppModule and SdkConfigModule, and the private constructor runs initialize,
 * which links one provider per binding in dependency order. Most long-lived objects, such as the
 * event bus, HTTP client, Retrofit, Gson, the user DAO and the repositories, sit behind
 * DoubleCheck.provider, so every consumer of one component gets the same instance. Several API
 * providers, the auth repository and all nine view-model providers are stored bare. inject(App)
 * gives the application dispatching injectors built from class-keyed maps of subcomponent
 * builders, and each subcomponent Impl writes the shared objects straight from this component's
 * fields into the instance being injected.
 */
package com.evlaza.cocos.app.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.app.CocosApplication_MembersInjector;
import com.evlaza.cocos.controller.ad.AdActivity;
import com.evlaza.cocos.controller.ad.AdActivityMembersInjector;
import com.evlaza.cocos.controller.ad.di.AdActivityModule.AdActivitySubcomponent;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity_MembersInjector;
import com.evlaza.cocos.controller.cocos_game.di.CocosGameActivityModule.CocosGameActivitySubcomponent;
import com.evlaza.cocos.controller.cocos_game.di.GameGiftBagDialogModule.GameGiftBagDialogSubcomponent;
import com.evlaza.cocos.controller.cocos_game.di.GameOptionsFragmentModule.GameOptionsFragmentSubcomponent;
import com.evlaza.cocos.controller.cocos_game.di.LoginFragmentModule.LoginFragmentSubcomponent;
import com.evlaza.cocos.controller.cocos_game.di.RateUsDialogModule.RateUsDialogSubcomponent;
import com.evlaza.cocos.controller.cocos_game.di.WalletDialogModule.WalletDialogSubcomponent;
import com.evlaza.cocos.controller.cocos_game.fragment.GameGiftBagDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.GameOptionsFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.GameOptionsFragmentMembersInjector;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragment;
import com.evlaza.cocos.controller.cocos_game.fragment.LoginFragmentMembersInjector;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialog;
import com.evlaza.cocos.controller.cocos_game.fragment.RateUsDialogMembersInjector;
import com.evlaza.cocos.controller.cocos_game.fragment.WalletDialog;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModelFactory;
import com.evlaza.cocos.controller.game_loading.GameLoadingActivity;
import com.evlaza.cocos.controller.game_loading.GameLoadingActivityMembersInjector;
import com.evlaza.cocos.controller.game_loading.di.GameLoadingActivityBindingModule.GameLoadingActivitySubcomponent;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel_Factory;
import com.evlaza.cocos.controller.god_view.GodViewActivity;
import com.evlaza.cocos.controller.god_view.GodViewActivityMembersInjector;
import com.evlaza.cocos.controller.god_view.di.GodViewActivityBindingModule.GodViewActivitySubcomponent;
import com.evlaza.cocos.controller.god_view.di.GodViewFragmentBindingModule.GodViewFragmentSubcomponent;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment;
import com.evlaza.cocos.controller.god_view.fragment.GodViewFragment_MembersInjector;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel_Factory;
import com.evlaza.cocos.controller.invite.InviteActivity;
import com.evlaza.cocos.controller.invite.InviteActivity_MembersInjector;
import com.evlaza.cocos.controller.invite.di.InviteActivityModule.InviteActivitySubcomponent;
import com.evlaza.cocos.controller.invite.di.InviteCodeFragmentModule.InviteCodeFragmentSubcomponent;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment;
import com.evlaza.cocos.controller.invite.fragment.InviteCodeFragment_MembersInjector;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel_Factory;
import com.evlaza.cocos.controller.slot.SlotActivity;
import com.evlaza.cocos.controller.slot.SlotActivity_MembersInjector;
import com.evlaza.cocos.controller.slot.di.SlotActivityModule.SlotActivitySubcomponent;
import com.evlaza.cocos.controller.slot.di.SlotFragmentModule.SlotFragmentSubcomponent;
import com.evlaza.cocos.controller.slot.fragment.SlotFragment;
import com.evlaza.cocos.controller.slot.fragment.SlotFragmentMembersInjector;
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModel;
import com.evlaza.cocos.controller.slot.viewmodel.SlotViewModelFactory;
import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.cocos.controller.splash.SplashActivityMembersInjector;
import com.evlaza.cocos.controller.splash.SplashViewModel;
import com.evlaza.cocos.controller.splash.SplashViewModelFactory;
import com.evlaza.cocos.controller.splash.di.SplashActivityBindingModule.SplashActivitySubcomponent;
import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity;
import com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity_MembersInjector;
import com.evlaza.cocos.controller.unity_match_game.di.PresidentRewardDialogModule.PresidentRewardDialogSubcomponent;
import com.evlaza.cocos.controller.unity_match_game.di.UnityMatchGameActivityModule.UnityMatchGameActivitySubcomponent;
import com.evlaza.cocos.controller.unity_match_game.dialog.PresidentRewardDialog;
import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.cocos.controller.unity_match_game.viewmodel.UnityMatchGameViewModelFactory;
import com.evlaza.cocos.controller.upgrade.UpgradeActivity;
import com.evlaza.cocos.controller.upgrade.UpgradeActivityMembersInjector;
import com.evlaza.cocos.controller.upgrade.di.UpgradeBindingModule.UpgradeActivitySubcomponent;
import com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel_Factory;
import com.evlaza.cocos.controller.web_view.WebViewActivity;
import com.evlaza.cocos.controller.web_view.WebViewActivity_MembersInjector;
import com.evlaza.cocos.controller.web_view.di.WebViewActivityModule.WebViewActivitySubcomponent;
import com.evlaza.cocos.controller.web_view.di.WebViewFragmentModule.WebViewFragmentSubcomponent;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragment;
import com.evlaza.cocos.controller.web_view.fragment.WebViewFragmentMembersInjector;
import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModel;
import com.evlaza.cocos.controller.web_view.viewmodel.WebViewViewModelFactory;
import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.cocos.utils.CocosGameDownloaderFactory;
import com.evlaza.cocos.utils.ShareUtils;
import com.evlaza.cocos.utils.ShareUtilsFactory;
import com.evlaza.cocos.utils.UserDataManager;
import com.evlaza.cocos.utils.UserDataManagerFactory;
import com.evlaza.cocos.widget.ad.AdRewardRepository;
import com.evlaza.cocos.widget.ad.AdRewardRepositoryFactory;
import com.evlaza.common.di.provider.GsonFactory;
import com.evlaza.common.di.provider.NetworkInterceptorFactory;
import com.evlaza.common.di.provider.NetworkModule;
import com.evlaza.common.di.provider.OkHttpClientFactory;
import com.evlaza.common.di.provider.RetrofitFactory;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.di.provider.ViewModelFactoryProvider;
import com.evlaza.common.di.provider.gson.ApiConfig;
import com.evlaza.common.di.provider.gson.GsonConfig;
import com.evlaza.common.di.provider.gson.SdkConfig;
import com.evlaza.common.utils.net.AuthInterceptor;
import com.evlaza.common.utils.net.NetworkCheckerFactory;
import com.evlaza.common.utils.net.NetworkChecker;
import com.evlaza.model.ad.AdRewardApi;
import com.evlaza.model.ad.module.AdRewardApiModule;
import com.evlaza.model.ad.module.AdRewardApiModule_ProvideAdRewardApiFactory;
import com.evlaza.model.auth.AuthRepository_Factory;
import com.evlaza.model.auth.TokenApi;
import com.evlaza.model.auth.module.TokenApiModule;
import com.evlaza.model.auth.module.TokenApiModule_ProvideTokenApiFactory;
import com.evlaza.model.cash.module.CashApiModule;
import com.evlaza.model.cash.module.CashApiModule_ProvideCashApiFactory;
import com.evlaza.model.common.CommonApi;
import com.evlaza.model.common.module.CommonApiModule;
import com.evlaza.model.common.module.CommonApiModule_ProvideCommonApiFactory;
import com.evlaza.model.db.DatabaseHelper;
import com.evlaza.model.db.user.UserDao;
import com.evlaza.model.geocoding.module.GeocodingApiModule;
import com.evlaza.model.invite.module.InviteApiModule;
import com.evlaza.model.invite.module.InviteApiModule_ProvideInviteApiFactory;
import com.evlaza.model.joy.module.JoyApiModule;
import com.evlaza.model.joy.module.JoyApiModule_ProvideJoyApiFactory;
import com.evlaza.model.plugin_game.module.PluginGameApiModule;
import com.evlaza.model.plugin_game.module.PluginGameApiModule_ProvidePluginGameApiFactory;
import com.evlaza.model.provider.ModelConfigModule;
import com.evlaza.model.provider.ModelConfigModule_ProvideDateTimeFormatterFactory;
import com.evlaza.model.provider.ModelDatabaseModule;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideDatabaseHelperFactory;
import com.evlaza.model.provider.ModelDatabaseModule_ProvideUserDaoFactory;
import com.evlaza.model.slot.module.SlotApiModule;
import com.evlaza.model.slot.module.SlotApiModule_ProvideSlotApiFactory;
import com.evlaza.model.user_info.UserInfoApi;
import com.evlaza.model.user_info.UserRepository;
import com.evlaza.model.user_info.UserRepository_Factory;
import com.evlaza.model.user_info.module.UserInfoModule;
import com.evlaza.model.user_info.module.UserInfoModule_ProvideUserInfoApiFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/**
 * Every field below is assigned once, in initialize, and is only read afterwards. The inner Impl
 * classes keep no state of their own and read these fields through DaggerAppComponent.this, so all
 * injected activities and fragments share one set of cached objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds the GsonConfig that gson is built from, not a Gson itself. It comes from
   * builder.eventModule, the same module that supplies eventBus, and it depends on
   * dateTimeFormatter.
   */
  private Provider<GsonConfig> gsonBuilderProvider;

  /**
   * One cached Gson. It goes to the WebView, CocosGame, Slot, Splash and UnityMatchGame view
   * models, to three activities and one fragment, and to the application through a Lazy.
   */
  private Provider<Gson> gson;

  /**
   * Its only reader is retrofit. It comes from appConfigModule, which has no default, so a
   * component cannot be built without it.
   */
  private Provider<ApiConfig> apiConfig;

  /**
   * One cached Retrofit that every API provider in initialize is created from. Changing any of its
   * five inputs therefore changes every API at once.
   */
  private Provider<Retrofit> retrofit;

  private InviteApiModule_ProvideInviteApiFactory inviteApiProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching to it. It is reached only
   * through the InviteViewModel entry of viewModelProviders.
   */
  private InviteViewModel_Factory inviteViewModelProvider;

  /**
   * Cached. Its only use here is as one of the two inputs of userRepository.
   */
  private Provider<UserInfoApi> userInfoApi;

  /**
   * Cached. It needs context and must exist before userDao, which is built from it.
   */
  private Provider<DatabaseHelper> databaseHelper;

  /**
   * Cached. The same DAO instance feeds both userRepository and userStorage.
   */
  private Provider<UserDao> userDao;

  /**
   * Cached and shared. The WebView, CocosGame and UnityMatchGame view models all receive this one
   * repository.
   */
  private Provider<UserRepository> userRepository;

  /**
   * Stored bare, like every other view-model provider field. Its inputs are eventBus,
   * userRepository, context and gson.
   */
  private WebViewViewModelFactory webViewViewModelProvider;

  private GodViewViewModel_Factory godViewViewModelProvider;

  private UpgradeViewModel_Factory upgradeViewModelProvider;

  /**
   * Stored bare and passed to both the CocosGame and UnityMatchGame view-model providers. Nothing
   * in this component caches what it returns.
   */
  private CashApiModule_ProvideCashApiFactory cashApiProvider;

  private JoyApiModule_ProvideJoyApiFactory joyApiProvider;

  /**
   * Cached. It is read by the CocosGame, Splash and UnityMatchGame view models and by shareUtils,
   * so all four share one instance.
   */
  private Provider<CommonApi> commonApi;

  private PluginGameApiModule_ProvidePluginGameApiFactory pluginGameApiProvider;

  /**
   * Cached. Its only consumer is authRepositoryProvider.
   */
  private Provider<TokenApi> tokenApi;

  /**
   * Stored bare. It feeds only cocosGameViewModelProvider.
   */
  private AuthRepository_Factory authRepositoryProvider;

  private Provider<AdRewardApi> adRewardApi;

  /**
   * Cached. The same repository reaches CocosGameViewModel and, by direct injection,
   * CocosGameActivity, UnityMatchGameActivity, AdActivity, WebViewFragment and SlotFragment.
   */
  private Provider<AdRewardRepository> adRewardRepository;

  private CocosGameViewModelFactory cocosGameViewModelProvider;

  private SlotApiModule_ProvideSlotApiFactory slotApiProvider;

  private SlotViewModelFactory slotViewModelProvider;

  /**
   * Cached NetworkChecker, built from context alone. It is the only input of cocosGameDownloader.
   */
  private Provider<NetworkChecker> networkConnectivity;

  private Provider<CocosGameDownloader> cocosGameDownloader;

  private SplashViewModelFactory splashViewModelProvider;

  private GameLoadingViewModel_Factory gameLoadingViewModelProvider;

  private UnityMatchGameViewModelFactory unityMatchGameViewModelProvider;

  /**
   * Maps each view-model class to its provider. The map holds providers, not view models, so a
   * view model is made only when its provider is asked for one.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviders;

  /**
   * Cached, so one ViewModelFactory serves the whole component. injectApp reads it eagerly.
   */
  private Provider<ViewModelFactory> viewModelFactory;

  /**
   * Cached UserDataManager built from userDao and context. It is handed only to the application,
   * wrapped in a Lazy.
   */
  private Provider<UserDataManager> userStorage;

  /**
   * Cached. Both CocosGameActivity and WebViewFragment receive this same instance.
   */
  private Provider<ShareUtils> shareUtils;

  /**
   * Each get() on these builder providers returns a new builder. State seeded for one activity
   * therefore never carries over to the next. Each one is keyed by its activity class in
   * activityInjectorMap.
   */
  private Provider<InviteActivitySubcomponent.Builder> inviteActivityInjector;

  private Provider<WebViewActivitySubcomponent.Builder> webViewActivityInjector;

  private Provider<GodViewActivitySubcomponent.Builder> godViewActivityInjector;

  private Provider<UpgradeActivitySubcomponent.Builder> upgradeActivityInjector;

  private Provider<CocosGameActivitySubcomponent.Builder> cocosGameActivityInjector;

  private Provider<SlotActivitySubcomponent.Builder> slotActivityInjector;

  private Provider<SplashActivitySubcomponent.Builder> splashActivityInjector;

  private Provider<GameLoadingActivitySubcomponent.Builder> gameLoadingActivityInjector;

  private Provider<UnityMatchGameActivitySubcomponent.Builder> unityMatchGameActivityInjector;

  private Provider<AdActivitySubcomponent.Builder> adActivityInjector;

  /**
   * The fragment and dialog builder providers below follow the same pattern as the activity ones.
   * They are keyed in fragmentInjectorMap by androidx Fragment subclass.
   */
  private Provider<InviteCodeFragmentSubcomponent.Builder> inviteCodeFragmentInjector;

  private Provider<WebViewFragmentSubcomponent.Builder> webViewFragmentInjector;

  private Provider<GodViewFragmentSubcomponent.Builder> godViewFragmentInjector;

  private Provider<LoginFragmentSubcomponent.Builder> loginFragmentInjector;

  private Provider<RateUsDialogSubcomponent.Builder> rateUsDialogInjector;

  private Provider<GameGiftBagDialogSubcomponent.Builder> gameGiftBagDialogInjector;

  private Provider<GameOptionsFragmentSubcomponent.Builder> gameOptionsFragmentInjector;

  private Provider<WalletDialogSubcomponent.Builder> walletDialogInjector;

  private Provider<SlotFragmentSubcomponent.Builder> slotFragmentInjector;

  private Provider<PresidentRewardDialogSubcomponent.Builder> presidentRewardDialogInjector;

  /**
   * Cached and the most widely used binding. Almost every view model, activity and fragment here
   * receives this one bus, so events posted by one reach the others.
   */
  private Provider<EventBus> eventBus;

  /**
   * Cached client with no inputs from other fields. Only retrofit and the application, through a
   * Lazy, read it.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Cached and taken from builder.appModule. build() throws IllegalStateException when appModule
   * was never set, so this field never wraps a null module.
   */
  private Provider<Context> context;

  /**
   * Cached SdkConfig from the required appConfigModule and context. It feeds both
   * requestInterceptor and retrofit.
   */
  private Provider<SdkConfig> appInfo;

  /**
   * Cached AuthInterceptor, made by NetworkInterceptorFactory from networkModule and appInfo. The
   * same instance goes to retrofit and, lazily, to the application.
   */
  private Provider<AuthInterceptor> requestInterceptor;

  /**
   * Cached. Its only reader is gsonBuilderProvider.
   */
  private Provider<DateTimeFormatter> dateTimeFormatter;

  /**
   * Builds a new immutable map on each call, holding ten activity classes. The raw Provider casts
   * let each specific builder provider fit the wildcard value type. Guava's build() throws
   * IllegalArgumentException on a duplicate key, so each class may appear only once. Adding an
   * activity means adding a field, its provider in initialize and an entry here.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builderWithExpectedSize(10).put(InviteActivity.class, (Provider) inviteActivityInjector).put(WebViewActivity.class, (Provider) webViewActivityInjector).put(GodViewActivity.class, (Provider) godViewActivityInjector).put(UpgradeActivity.class, (Provider) upgradeActivityInjector).put(CocosGameActivity.class, (Provider) cocosGameActivityInjector).put(SlotActivity.class, (Provider) slotActivityInjector).put(SplashActivity.class, (Provider) splashActivityInjector).put(GameLoadingActivity.class, (Provider) gameLoadingActivityInjector).put(UnityMatchGameActivity.class, (Provider) unityMatchGameActivityInjector).put(AdActivity.class, (Provider) adActivityInjector).build();
  }

  /**
   * Same pattern as activityInjectorMap, with ten androidx Fragment classes, dialogs included. An
   * entry here is what lets a fragment's injection find its subcomponent builder.
   */
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
    return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>builderWithExpectedSize(10).put(InviteCodeFragment.class, (Provider) inviteCodeFragmentInjector).put(WebViewFragment.class, (Provider) webViewFragmentInjector).put(GodViewFragment.class, (Provider) godViewFragmentInjector).put(LoginFragment.class, (Provider) loginFragmentInjector).put(RateUsDialog.class, (Provider) rateUsDialogInjector).put(GameGiftBagDialog.class, (Provider) gameGiftBagDialogInjector).put(GameOptionsFragment.class, (Provider) gameOptionsFragmentInjector).put(WalletDialog.class, (Provider) walletDialogInjector).put(SlotFragment.class, (Provider) slotFragmentInjector).put(PresidentRewardDialog.class, (Provider) presidentRewardDialogInjector).build();
  }

  /**
   * Private, so the only way in is AppComponentBuilder.build(). initialize runs before the object
   * can be used, so no field is read while it is still null.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh builder each time. Module instances are not shared between builders.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Makes a new dispatcher over a new map on each call. It looks the factory up by the instance's
   * runtime class, so a subclass of a listed activity has no entry of its own. An unlisted class
   * makes inject throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * The map is empty, so no BroadcastReceiver can be injected through this dispatcher. Asking it
   * to inject one throws.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of());
  }

  /**
   * Empty map, so no ContentProvider has a factory here.
   */
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>of());
  }

  /**
   * Covers the platform android.app.Fragment type, which is distinct from the androidx Fragment
   * above. Its map is empty, so no platform fragment can be injected.
   */
  private DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>of());
  }

  /**
   * Dispatcher over fragmentInjectorMap. It is rebuilt on each call, for the application and again
   * for each activity that receives it.
   */
  private DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
  }

  /**
   * Empty map, so no Service can be injected through this dispatcher.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of());
  }

  /**
   * The assignment order follows the dependencies. Each create call receives the current value of
   * the fields it depends on, so a field read before it is assigned would be passed in as null.
   * For example, appInfo needs context, and requestInterceptor needs appInfo. gsonBuilderProvider
   * needs dateTimeFormatter, and gson needs gsonBuilderProvider. retrofit needs okHttpClient,
   * requestInterceptor, gson, apiConfig and appInfo, so all five must be set above it.
   */
  private void initialize(final AppComponentBuilder builder) {
    // The builder providers come first because they read no other field. Creating them builds
    // nothing; a builder appears only when a dispatcher asks for one. Their order among themselves
    // does not matter.
    this.inviteActivityInjector = new Provider<InviteActivitySubcomponent.Builder>() {
      @Override
      public InviteActivitySubcomponent.Builder get() {
        return new InviteActivitySubcomponentBuilder();
      }
    };
    this.webViewActivityInjector = new Provider<WebViewActivitySubcomponent.Builder>() {
      @Override
      public WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };
    this.godViewActivityInjector = new Provider<GodViewActivitySubcomponent.Builder>() {
      @Override
      public GodViewActivitySubcomponent.Builder get() {
        return new GodViewActivitySubcomponentBuilder();
      }
    };
    this.upgradeActivityInjector = new Provider<UpgradeActivitySubcomponent.Builder>() {
      @Override
      public UpgradeActivitySubcomponent.Builder get() {
        return new UpgradeActivitySubcomponentBuilder();
      }
    };
    this.cocosGameActivityInjector = new Provider<CocosGameActivitySubcomponent.Builder>() {
      @Override
      public CocosGameActivitySubcomponent.Builder get() {
        return new CocosGameActivitySubcomponentBuilder();
      }
    };
    this.slotActivityInjector = new Provider<SlotActivitySubcomponent.Builder>() {
      @Override
      public SlotActivitySubcomponent.Builder get() {
        return new SlotActivitySubcomponentBuilder();
      }
    };
    this.splashActivityInjector = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.gameLoadingActivityInjector = new Provider<GameLoadingActivitySubcomponent.Builder>() {
      @Override
      public GameLoadingActivitySubcomponent.Builder get() {
        return new GameLoadingActivitySubcomponentBuilder();
      }
    };
    this.unityMatchGameActivityInjector = new Provider<UnityMatchGameActivitySubcomponent.Builder>() {
      @Override
      public UnityMatchGameActivitySubcomponent.Builder get() {
        return new UnityMatchGameActivitySubcomponentBuilder();
      }
    };
    this.adActivityInjector = new Provider<AdActivitySubcomponent.Builder>() {
      @Override
      public AdActivitySubcomponent.Builder get() {
        return new AdActivitySubcomponentBuilder();
      }
    };
    // Fragment and dialog builder providers start here. They are used by supportFragmentInjector,
    // both in the application and in each activity that receives one.
    this.inviteCodeFragmentInjector = new Provider<InviteCodeFragmentSubcomponent.Builder>() {
      @Override
      public InviteCodeFragmentSubcomponent.Builder get() {
        return new InviteCodeFragmentSubcomponentBuilder();
      }
    };
    this.webViewFragmentInjector = new Provider<WebViewFragmentSubcomponent.Builder>() {
      @Override
      public WebViewFragmentSubcomponent.Builder get() {
        return new WebViewFragmentSubcomponentBuilder();
      }
    };
    this.godViewFragmentInjector = new Provider<GodViewFragmentSubcomponent.Builder>() {
      @Override
      public GodViewFragmentSubcomponent.Builder get() {
        return new GodViewFragmentSubcomponentBuilder();
      }
    };
    this.loginFragmentInjector = new Provider<LoginFragmentSubcomponent.Builder>() {
      @Override
      public LoginFragmentSubcomponent.Builder get() {
        return new LoginFragmentSubcomponentBuilder();
      }
    };
    this.rateUsDialogInjector = new Provider<RateUsDialogSubcomponent.Builder>() {
      @Override
      public RateUsDialogSubcomponent.Builder get() {
        return new RateUsDialogSubcomponentBuilder();
      }
    };
    this.gameGiftBagDialogInjector = new Provider<GameGiftBagDialogSubcomponent.Builder>() {
      @Override
      public GameGiftBagDialogSubcomponent.Builder get() {
        return new GameGiftBagDialogSubcomponentBuilder();
      }
    };
    this.gameOptionsFragmentInjector = new Provider<GameOptionsFragmentSubcomponent.Builder>() {
      @Override
      public GameOptionsFragmentSubcomponent.Builder get() {
        return new GameOptionsFragmentSubcomponentBuilder();
      }
    };
    this.walletDialogInjector = new Provider<WalletDialogSubcomponent.Builder>() {
      @Override
      public WalletDialogSubcomponent.Builder get() {
        return new WalletDialogSubcomponentBuilder();
      }
    };
    this.slotFragmentInjector = new Provider<SlotFragmentSubcomponent.Builder>() {
      @Override
      public SlotFragmentSubcomponent.Builder get() {
        return new SlotFragmentSubcomponentBuilder();
      }
    };
    // Last builder provider. After this point every field assigned depends on a module from the
    // builder or on an earlier field.
    this.presidentRewardDialogInjector = new Provider<PresidentRewardDialogSubcomponent.Builder>() {
      @Override
      public PresidentRewardDialogSubcomponent.Builder get() {
        return new PresidentRewardDialogSubcomponentBuilder();
      }
    };
    // eventModule is the EventModule passed to setEventModule, or the default that build()
    // created.
    this.eventBus = DoubleCheck.provider(EventBusFactory.create(builder.eventModule));
    // DoubleCheck.provider memoises: the first get() builds the client and later calls return that
    // same object. It locks, so concurrent first calls still yield one object. Creation is
    // deferred, so nothing is built while initialize runs.
    this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule));
    // builder.appModule is never null here, because build() throws first when it is missing.
    this.context = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    // appConfigModule also has no default. Both appInfo and apiConfig come from it, and
    // both feed retrofit.
    this.appInfo = DoubleCheck.provider(SdkConfigFactory.create(builder.appConfigModule, context));
    // Must follow appInfo, which it takes as an input. Both networkModule-based bindings above and
    // below use the same module object.
    this.requestInterceptor = DoubleCheck.provider(NetworkInterceptorFactory.create(builder.networkModule, appInfo));
    // modelConfigModule is either the caller's module or the default that build() creates, so it
    // is never null.
    this.dateTimeFormatter = DoubleCheck.provider(ModelConfigModule_ProvideDateTimeFormatterFactory.create(builder.modelConfigModule));
    // Built from eventModule, not networkModule. It needs dateTimeFormatter assigned on the line
    // above.
    this.gsonBuilderProvider = DoubleCheck.provider(GsonConfigFactory.create(builder.eventModule, dateTimeFormatter));
    // networkModule supplies gson, while gsonBuilderProvider supplies its configuration.
    // Reordering these two lines would pass a null provider.
    this.gson = DoubleCheck.provider(GsonFactory.create(builder.networkModule, gsonBuilderProvider));
    // Must be assigned before retrofit, the only binding that reads it.
    this.apiConfig = DoubleCheck.provider(ApiConfigFactory.create(builder.appConfigModule));
    // Every API provider below takes this provider. Any line that uses retrofit must come after
    // this one.
    this.retrofit = DoubleCheck.provider(RetrofitFactory.create(builder.networkModule, okHttpClient, requestInterceptor, gson, apiConfig, appInfo));
    // This factory is stored as it is, without DoubleCheck.provider. It is an input to three view model
    // factories: InviteViewModel, CocosGameViewModel and UnityMatchGameViewModel.
    this.inviteApiProvider = InviteApiModule_ProvideInviteApiFactory.create(builder.inviteApiModule, retrofit);
    // Uses inviteApiProvider from the line above, so the invite API is not cached for this view
    // model.
    this.inviteViewModelProvider = InviteViewModel_Factory.create(eventBus, inviteApiProvider);
    // Cached, unlike inviteApiProvider. Each get() therefore returns the same UserInfoApi.
    this.userInfoApi = DoubleCheck.provider(UserInfoModule_ProvideUserInfoApiFactory.create(builder.userInfoModule, retrofit));
    // Needs context. It must be set before userDao on the next line.
    this.databaseHelper = DoubleCheck.provider(ModelDatabaseModule_ProvideDatabaseHelperFactory.create(builder.modelDatabaseModule, context));
    // Built from the cached helper, so there is one DAO per component.
    this.userDao = DoubleCheck.provider(ModelDatabaseModule_ProvideUserDaoFactory.create(builder.modelDatabaseModule, databaseHelper));
    // Needs both userInfoApi and userDao assigned above it.
    this.userRepository = DoubleCheck.provider(UserRepository_Factory.create(userInfoApi, userDao));
    // The first view model that needs userRepository, context and gson together. All three are
    // already assigned.
    this.webViewViewModelProvider = WebViewViewModelFactory.create(eventBus, userRepository, context, gson);
    // Takes only eventBus.
    this.godViewViewModelProvider = GodViewViewModel_Factory.create(eventBus);
    // Takes eventBus and context.
    this.upgradeViewModelProvider = UpgradeViewModel_Factory.create(eventBus, context);
    // Bare module factory over retrofit. It is shared by two view-model providers, with no caching
    // added.
    this.cashApiProvider = CashApiModule_ProvideCashApiFactory.create(builder.cashApiModule, retrofit);
    // Bare, like cashApiProvider, and used by the same two view models.
    this.joyApiProvider = JoyApiModule_ProvideJoyApiFactory.create(builder.joyApiModule, retrofit);
    // Cached. Its four consumers therefore all see one CommonApi.
    this.commonApi = DoubleCheck.provider(CommonApiModule_ProvideCommonApiFactory.create(builder.commonApiModule, retrofit));
    // Bare, and passed to both the CocosGame and UnityMatchGame view models.
    this.pluginGameApiProvider = PluginGameApiModule_ProvidePluginGameApiFactory.create(builder.pluginGameApiModule, retrofit);
    // Cached. The only reader is the auth repository factory on the next line.
    this.tokenApi = DoubleCheck.provider(TokenApiModule_ProvideTokenApiFactory.create(builder.tokenApiModule, retrofit));
    // Bare, so each new CocosGameViewModel request goes through this factory again.
    this.authRepositoryProvider = AuthRepository_Factory.create(tokenApi);
    // Cached API behind adRewardRepository.
    this.adRewardApi = DoubleCheck.provider(AdRewardApiModule_ProvideAdRewardApiFactory.create(builder.adRewardApiModule, retrofit));
    // Cached, with inputs adRewardApi and eventBus. Five injected classes and CocosGameViewModel
    // all share this one repository.
    this.adRewardRepository = DoubleCheck.provider(AdRewardRepositoryFactory.create(adRewardApi, eventBus));
    // Ten inputs, all assigned above. This line must stay after adRewardRepository,
    // authRepositoryProvider and inviteApiProvider, or it would receive nulls.
    this.cocosGameViewModelProvider = CocosGameViewModelFactory.create(eventBus, cashApiProvider, joyApiProvider, gson, commonApi, pluginGameApiProvider, authRepositoryProvider, userRepository, inviteApiProvider, adRewardRepository);
    // Bare, like the other module factories over retrofit.
    this.slotApiProvider = SlotApiModule_ProvideSlotApiFactory.create(builder.slotApiModule, retrofit);
    // Inputs are eventBus, slotApiProvider and gson.
    this.slotViewModelProvider = SlotViewModelFactory.create(eventBus, slotApiProvider, gson);
    // cocosGameDownloader needs networkConnectivity, which in turn needs context. SplashViewModel,
    // SplashActivity and GameLoadingActivity all take cocosGameDownloader.
    this.networkConnectivity = DoubleCheck.provider(NetworkCheckerFactory.create(context));
    // Cached. SplashViewModel and two activities therefore use one downloader.
    this.cocosGameDownloader = DoubleCheck.provider(CocosGameDownloaderFactory.create(networkConnectivity));
    // Needs cocosGameDownloader from the line above, as well as commonApi and gson.
    this.splashViewModelProvider = SplashViewModelFactory.create(eventBus, commonApi, gson, cocosGameDownloader);
    // Takes only eventBus.
    this.gameLoadingViewModelProvider = GameLoadingViewModel_Factory.create(eventBus);
    // Eight inputs: the CocosGame view model's ten minus authRepositoryProvider and
    // adRewardRepository.
    this.unityMatchGameViewModelProvider = UnityMatchGameViewModelFactory.create(eventBus, cashApiProvider, joyApiProvider, gson, commonApi, pluginGameApiProvider, userRepository, inviteApiProvider);
    // Sized for nine entries, one per view-model provider field. It must follow all nine
    // assignments above. The raw casts fit each specific factory into Provider of ViewModel. For
    // example, asking for SlotViewModel.class reaches only slotViewModelProvider and its inputs,
    // slotApiProvider, gson and eventBus.
    this.viewModelProviders = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9).put(InviteViewModel.class, (Provider) inviteViewModelProvider).put(WebViewViewModel.class, (Provider) webViewViewModelProvider).put(GodViewViewModel.class, (Provider) godViewViewModelProvider).put(UpgradeViewModel.class, (Provider) upgradeViewModelProvider).put(CocosGameViewModel.class, (Provider) cocosGameViewModelProvider).put(SlotViewModel.class, (Provider) slotViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(GameLoadingViewModel.class, (Provider) gameLoadingViewModelProvider).put(UnityMatchGameViewModel.class, (Provider) unityMatchGameViewModelProvider).build();
    // Comes after the map it wraps. As a cached provider it yields one ViewModelFactory per
    // component.
    this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviders));
    // Needs userDao and context, both assigned earlier.
    this.userStorage = DoubleCheck.provider(UserDataManagerFactory.create(userDao, context));
    // Needs commonApi and context, and is shared by CocosGameActivity and WebViewFragment.
    this.shareUtils = DoubleCheck.provider(ShareUtilsFactory.create(commonApi, context));
  }

  /**
   * Fills the application in place. First come the dispatching injectors, then its own fields.
   * viewModelFactory is read with get(), so the factory is created during this call. The other
   * five fields are handed over as DoubleCheck.lazy of their providers rather than through get().
   */
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    // Each of these dispatchers is a new object built from its own fresh map.
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, frameworkFragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    // Calls the application's setInjected hook after the dispatching injectors are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because its simple name matches the dagger.android class imported above.
    // This one sets the androidx support-fragment dispatcher.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
    CocosApplication_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // The Lazy wraps the cached provider. The bus the application gets on first use is therefore
    // the same object every activity and fragment receives, whichever asks first.
    CocosApplication_MembersInjector.injectEventBus(instance, DoubleCheck.lazy(eventBus));
    CocosApplication_MembersInjector.injectOkHttpClient(instance, DoubleCheck.lazy(okHttpClient));
    CocosApplication_MembersInjector.injectAuthInterceptor(instance, DoubleCheck.lazy(requestInterceptor));
    CocosApplication_MembersInjector.injectGson(instance, DoubleCheck.lazy(gson));
    // The first Lazy.get() builds userStorage, pulling in userDao, databaseHelper and context if
    // they do not exist yet.
    CocosApplication_MembersInjector.injectUserDataManager(instance, DoubleCheck.lazy(userStorage));
    return instance;
  }

  @Override
  public void inject(App app) {
    // The returned instance is dropped, which @CanIgnoreReturnValue on injectApp allows. The App
    // is filled in place.
    injectApp(app);
  }

  /**
   * Holds the activity passed to seedInstance. Dispatchers get a new builder per injection from
   * inviteActivityInjector.
   */
  private final class InviteActivitySubcomponentBuilder extends InviteActivitySubcomponent.Builder {
    private InviteActivity inviteActivity;

    @Override
    public InviteActivitySubcomponent build() {
      // Fires when build() runs before seedInstance. The message names the missing class.
      if (inviteActivity == null) {
        throw new IllegalStateException(InviteActivity.class.getCanonicalName() + " must be set");
      }
      return new InviteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteActivity instance) {
      // checkNotNull throws NullPointerException on null. The null test in build() therefore only
      // catches a seedInstance that was never called.
      this.inviteActivity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps nothing from the builder. Every value comes from the enclosing component's fields.
   */
  private final class InviteActivitySubcomponentImpl implements InviteActivitySubcomponent {
    private InviteActivitySubcomponentImpl(InviteActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(InviteActivity arg0) {
      injectInviteActivity(arg0);
    }

    @CanIgnoreReturnValue
    private InviteActivity injectInviteActivity(InviteActivity instance) {
      // Fragment dispatchers are set before the activity's own fields, so fragments attached to
      // this activity can find their subcomponents through it. Each call builds a new dispatcher
      // and map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      // eventBus is cached, so this is the same bus the application and the other classes hold.
      InviteActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class WebViewActivitySubcomponentBuilder extends WebViewActivitySubcomponent.Builder {
    private WebViewActivity webViewActivity;

    @Override
    public WebViewActivitySubcomponent build() {
      if (webViewActivity == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      // Reached only after the null check, so a built Impl always follows a successful
      // seedInstance.
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity instance) {
      this.webViewActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      // Only the bus is set on this activity. WebViewFragment, by contrast, gets four members.
      WebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class GodViewActivitySubcomponentBuilder extends GodViewActivitySubcomponent.Builder {
    private GodViewActivity godViewActivity;

    @Override
    public GodViewActivitySubcomponent build() {
      if (godViewActivity == null) {
        throw new IllegalStateException(GodViewActivity.class.getCanonicalName() + " must be set");
      }
      return new GodViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GodViewActivity instance) {
      this.godViewActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class GodViewActivitySubcomponentImpl implements GodViewActivitySubcomponent {
    private GodViewActivitySubcomponentImpl(GodViewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(GodViewActivity arg0) {
      injectGodViewActivity(arg0);
    }

    @CanIgnoreReturnValue
    private GodViewActivity injectGodViewActivity(GodViewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      // GodViewActivity receives the two fragment dispatchers and the shared bus, nothing more.
      GodViewActivityMembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class UpgradeActivitySubcomponentBuilder extends UpgradeActivitySubcomponent.Builder {
    private UpgradeActivity upgradeActivity;

    @Override
    public UpgradeActivitySubcomponent build() {
      if (upgradeActivity == null) {
        throw new IllegalStateException(UpgradeActivity.class.getCanonicalName() + " must be set");
      }
      return new UpgradeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeActivity instance) {
      this.upgradeActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class UpgradeActivitySubcomponentImpl implements UpgradeActivitySubcomponent {
    private UpgradeActivitySubcomponentImpl(UpgradeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UpgradeActivity arg0) {
      injectUpgradeActivity(arg0);
    }

    @CanIgnoreReturnValue
    private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      // Same three members as InviteActivity. The upgrade view model comes from viewModelFactory
      // instead, not from here.
      UpgradeActivityMembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class CocosGameActivitySubcomponentBuilder extends CocosGameActivitySubcomponent.Builder {
    private CocosGameActivity cocosGameActivity;

    @Override
    public CocosGameActivitySubcomponent build() {
      if (cocosGameActivity == null) {
        throw new IllegalStateException(CocosGameActivity.class.getCanonicalName() + " must be set");
      }
      return new CocosGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CocosGameActivity instance) {
      this.cocosGameActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class CocosGameActivitySubcomponentImpl implements CocosGameActivitySubcomponent {
    private CocosGameActivitySubcomponentImpl(CocosGameActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CocosGameActivity arg0) {
      injectCocosGameActivity(arg0);
    }

    @CanIgnoreReturnValue
    private CocosGameActivity injectCocosGameActivity(CocosGameActivity instance) {
      // This activity gets no fragment dispatchers, only these four members. All four come from
      // cached providers, so they are the same instances other classes receive.
      CocosGameActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      CocosGameActivity_MembersInjector.injectGson(instance, gson.get());
      CocosGameActivity_MembersInjector.injectShareUtils(instance, shareUtils.get());
      // The same repository instance that CocosGameViewModel receives through its factory.
      CocosGameActivity_MembersInjector.injectAdRewardRepository(instance, adRewardRepository.get());
      return instance;
    }
  }

  private final class SlotActivitySubcomponentBuilder extends SlotActivitySubcomponent.Builder {
    private SlotActivity slotActivity;

    @Override
    public SlotActivitySubcomponent build() {
      if (slotActivity == null) {
        throw new IllegalStateException(SlotActivity.class.getCanonicalName() + " must be set");
      }
      return new SlotActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SlotActivity instance) {
      this.slotActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class SlotActivitySubcomponentImpl implements SlotActivitySubcomponent {
    private SlotActivitySubcomponentImpl(SlotActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SlotActivity arg0) {
      injectSlotActivity(arg0);
    }

    @CanIgnoreReturnValue
    private SlotActivity injectSlotActivity(SlotActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      // Only the bus is set on this activity. SlotFragment, hosted through the dispatcher above,
      // adds adRewardRepository.
      SlotActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashActivity splashActivity;

    @Override
    public SplashActivitySubcomponent build() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.splashActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      SplashActivityMembersInjector.injectEventBus(instance, eventBus.get());
      SplashActivityMembersInjector.injectGson(instance, gson.get());
      // Same cached downloader that SplashViewModel receives, so both see one download state.
      SplashActivityMembersInjector.injectCocosGameDownloader(instance, cocosGameDownloader.get());
      return instance;
    }
  }

  private final class GameLoadingActivitySubcomponentBuilder extends GameLoadingActivitySubcomponent.Builder {
    private GameLoadingActivity gameLoadingActivity;

    @Override
    public GameLoadingActivitySubcomponent build() {
      if (gameLoadingActivity == null) {
        throw new IllegalStateException(GameLoadingActivity.class.getCanonicalName() + " must be set");
      }
      return new GameLoadingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameLoadingActivity instance) {
      this.gameLoadingActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class GameLoadingActivitySubcomponentImpl implements GameLoadingActivitySubcomponent {
    private GameLoadingActivitySubcomponentImpl(GameLoadingActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(GameLoadingActivity arg0) {
      injectGameLoadingActivity(arg0);
    }

    @CanIgnoreReturnValue
    private GameLoadingActivity injectGameLoadingActivity(GameLoadingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      GameLoadingActivityMembersInjector.injectEventBus(instance, eventBus.get());
      // Shares the cached downloader with SplashActivity and SplashViewModel.
      GameLoadingActivityMembersInjector.injectCocosGameDownloader(instance, cocosGameDownloader.get());
      return instance;
    }
  }

  private final class UnityMatchGameActivitySubcomponentBuilder extends UnityMatchGameActivitySubcomponent.Builder {
    private UnityMatchGameActivity unityMatchGameActivity;

    @Override
    public UnityMatchGameActivitySubcomponent build() {
      if (unityMatchGameActivity == null) {
        throw new IllegalStateException(UnityMatchGameActivity.class.getCanonicalName() + " must be set");
      }
      return new UnityMatchGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UnityMatchGameActivity instance) {
      this.unityMatchGameActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class UnityMatchGameActivitySubcomponentImpl implements UnityMatchGameActivitySubcomponent {
    private UnityMatchGameActivitySubcomponentImpl(UnityMatchGameActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(UnityMatchGameActivity arg0) {
      injectUnityMatchGameActivity(arg0);
    }

    @CanIgnoreReturnValue
    private UnityMatchGameActivity injectUnityMatchGameActivity(UnityMatchGameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      // gson is set before eventBus here, unlike the other activities. Each is an independent
      // field write, so the order has no effect.
      UnityMatchGameActivity_MembersInjector.injectGson(instance, gson.get());
      UnityMatchGameActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      // Same repository as CocosGameActivity and AdActivity.
      UnityMatchGameActivity_MembersInjector.injectAdRewardRepository(instance, adRewardRepository.get());
      return instance;
    }
  }

  private final class AdActivitySubcomponentBuilder extends AdActivitySubcomponent.Builder {
    private AdActivity adActivity;

    @Override
    public AdActivitySubcomponent build() {
      if (adActivity == null) {
        throw new IllegalStateException(AdActivity.class.getCanonicalName() + " must be set");
      }
      return new AdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdActivity instance) {
      this.adActivity = Preconditions.checkNotNull(instance);
    }
  }

  private final class AdActivitySubcomponentImpl implements AdActivitySubcomponent {
    private AdActivitySubcomponentImpl(AdActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdActivity arg0) {
      injectAdActivity(arg0);
    }

    @CanIgnoreReturnValue
    private AdActivity injectAdActivity(AdActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.frameworkFragmentInjector());
      AdActivityMembersInjector.injectEventBus(instance, eventBus.get());
      // Shares the cached adRewardRepository, so a reward stored here is visible through the same
      // object to the game activities.
      AdActivityMembersInjector.injectAdRewardRepository(instance, adRewardRepository.get());
      return instance;
    }
  }

  private final class InviteCodeFragmentSubcomponentBuilder extends InviteCodeFragmentSubcomponent.Builder {
    private InviteCodeFragment inviteCodeFragment;

    @Override
    public InviteCodeFragmentSubcomponent build() {
      if (inviteCodeFragment == null) {
        throw new IllegalStateException(InviteCodeFragment.class.getCanonicalName() + " must be set");
      }
      return new InviteCodeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteCodeFragment instance) {
      this.inviteCodeFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class InviteCodeFragmentSubcomponentImpl implements InviteCodeFragmentSubcomponent {
    private InviteCodeFragmentSubcomponentImpl(InviteCodeFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(InviteCodeFragment arg0) {
      injectInviteCodeFragment(arg0);
    }

    @CanIgnoreReturnValue
    private InviteCodeFragment injectInviteCodeFragment(InviteCodeFragment instance) {
      // No fragment dispatchers are set on fragments. Only their own fields are written.
      InviteCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class WebViewFragmentSubcomponentBuilder extends WebViewFragmentSubcomponent.Builder {
    private WebViewFragment webViewFragment;

    @Override
    public WebViewFragmentSubcomponent build() {
      if (webViewFragment == null) {
        throw new IllegalStateException(WebViewFragment.class.getCanonicalName() + " must be set");
      }
      return new WebViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewFragment instance) {
      this.webViewFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class WebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
    private WebViewFragmentSubcomponentImpl(WebViewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(WebViewFragment arg0) {
      injectWebViewFragment(arg0);
    }

    @CanIgnoreReturnValue
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // WebViewFragment receives the widest set of fragment members: bus, Gson, ShareUtils and the
      // ad reward repository.
      WebViewFragmentMembersInjector.injectEventBus(instance, eventBus.get());
      WebViewFragmentMembersInjector.injectGson(instance, gson.get());
      WebViewFragmentMembersInjector.injectShareUtils(instance, shareUtils.get());
      WebViewFragmentMembersInjector.injectAdRewardRepository(instance, adRewardRepository.get());
      return instance;
    }
  }

  private final class GodViewFragmentSubcomponentBuilder extends GodViewFragmentSubcomponent.Builder {
    private GodViewFragment godViewFragment;

    @Override
    public GodViewFragmentSubcomponent build() {
      if (godViewFragment == null) {
        throw new IllegalStateException(GodViewFragment.class.getCanonicalName() + " must be set");
      }
      return new GodViewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GodViewFragment instance) {
      this.godViewFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class GodViewFragmentSubcomponentImpl implements GodViewFragmentSubcomponent {
    private GodViewFragmentSubcomponentImpl(GodViewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GodViewFragment arg0) {
      injectGodViewFragment(arg0);
    }

    @CanIgnoreReturnValue
    private GodViewFragment injectGodViewFragment(GodViewFragment instance) {
      // Bus only.
      GodViewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {
    private LoginFragment loginFragment;

    @Override
    public LoginFragmentSubcomponent build() {
      if (loginFragment == null) {
        throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
      }
      return new LoginFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginFragment instance) {
      this.loginFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Bus only.
      LoginFragmentMembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class RateUsDialogSubcomponentBuilder extends RateUsDialogSubcomponent.Builder {
    private RateUsDialog rateUsDialog;

    @Override
    public RateUsDialogSubcomponent build() {
      if (rateUsDialog == null) {
        throw new IllegalStateException(RateUsDialog.class.getCanonicalName() + " must be set");
      }
      return new RateUsDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateUsDialog instance) {
      this.rateUsDialog = Preconditions.checkNotNull(instance);
    }
  }

  private final class RateUsDialogSubcomponentImpl implements RateUsDialogSubcomponent {
    private RateUsDialogSubcomponentImpl(RateUsDialogSubcomponentBuilder builder) {
    }

    @Override
    public void inject(RateUsDialog arg0) {
      injectRateUsDialog(arg0);
    }

    @CanIgnoreReturnValue
    private RateUsDialog injectRateUsDialog(RateUsDialog instance) {
      // Bus only.
      RateUsDialogMembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class GameGiftBagDialogSubcomponentBuilder extends GameGiftBagDialogSubcomponent.Builder {
    private GameGiftBagDialog gameGiftBagDialog;

    @Override
    public GameGiftBagDialogSubcomponent build() {
      if (gameGiftBagDialog == null) {
        throw new IllegalStateException(GameGiftBagDialog.class.getCanonicalName() + " must be set");
      }
      return new GameGiftBagDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameGiftBagDialog instance) {
      this.gameGiftBagDialog = Preconditions.checkNotNull(instance);
    }
  }

  private final class GameGiftBagDialogSubcomponentImpl implements GameGiftBagDialogSubcomponent {
    private GameGiftBagDialogSubcomponentImpl(GameGiftBagDialogSubcomponentBuilder builder) {
    }

    /**
     * Injection sets no members on this dialog. Its entry in fragmentInjectorMap still lets a
     * dispatch for it find a factory rather than throw.
     */
    @Override
    public void inject(GameGiftBagDialog arg0) {
    }
  }

  private final class GameOptionsFragmentSubcomponentBuilder extends GameOptionsFragmentSubcomponent.Builder {
    private GameOptionsFragment gameOptionsFragment;

    @Override
    public GameOptionsFragmentSubcomponent build() {
      if (gameOptionsFragment == null) {
        throw new IllegalStateException(GameOptionsFragment.class.getCanonicalName() + " must be set");
      }
      return new GameOptionsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GameOptionsFragment instance) {
      this.gameOptionsFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class GameOptionsFragmentSubcomponentImpl implements GameOptionsFragmentSubcomponent {
    private GameOptionsFragmentSubcomponentImpl(GameOptionsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GameOptionsFragment arg0) {
      injectGameOptionsFragment(arg0);
    }

    @CanIgnoreReturnValue
    private GameOptionsFragment injectGameOptionsFragment(GameOptionsFragment instance) {
      // Bus only.
      GameOptionsFragmentMembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }
  }

  private final class WalletDialogSubcomponentBuilder extends WalletDialogSubcomponent.Builder {
    private WalletDialog walletDialog;

    @Override
    public WalletDialogSubcomponent build() {
      if (walletDialog == null) {
        throw new IllegalStateException(WalletDialog.class.getCanonicalName() + " must be set");
      }
      return new WalletDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletDialog instance) {
      this.walletDialog = Preconditions.checkNotNull(instance);
    }
  }

  private final class WalletDialogSubcomponentImpl implements WalletDialogSubcomponent {
    private WalletDialogSubcomponentImpl(WalletDialogSubcomponentBuilder builder) {
    }

    /**
     * No members are set. The map entry exists so dispatching for WalletDialog succeeds.
     */
    @Override
    public void inject(WalletDialog arg0) {
    }
  }

  private final class SlotFragmentSubcomponentBuilder extends SlotFragmentSubcomponent.Builder {
    private SlotFragment slotFragment;

    @Override
    public SlotFragmentSubcomponent build() {
      if (slotFragment == null) {
        throw new IllegalStateException(SlotFragment.class.getCanonicalName() + " must be set");
      }
      return new SlotFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SlotFragment instance) {
      this.slotFragment = Preconditions.checkNotNull(instance);
    }
  }

  private final class SlotFragmentSubcomponentImpl implements SlotFragmentSubcomponent {
    private SlotFragmentSubcomponentImpl(SlotFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SlotFragment arg0) {
      injectSlotFragment(arg0);
    }

    @CanIgnoreReturnValue
    private SlotFragment injectSlotFragment(SlotFragment instance) {
      SlotFragmentMembersInjector.injectEventBus(instance, eventBus.get());
      // Same cached repository that the game activities and WebViewFragment use.
      SlotFragmentMembersInjector.injectAdRewardRepository(instance, adRewardRepository.get());
      return instance;
    }
  }

  private final class PresidentRewardDialogSubcomponentBuilder extends PresidentRewardDialogSubcomponent.Builder {
    private PresidentRewardDialog presidentRewardDialog;

    @Override
    public PresidentRewardDialogSubcomponent build() {
      if (presidentRewardDialog == null) {
        throw new IllegalStateException(PresidentRewardDialog.class.getCanonicalName() + " must be set");
      }
      return new PresidentRewardDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PresidentRewardDialog instance) {
      this.presidentRewardDialog = Preconditions.checkNotNull(instance);
    }
  }

  private final class PresidentRewardDialogSubcomponentImpl implements PresidentRewardDialogSubcomponent {
    private PresidentRewardDialogSubcomponentImpl(PresidentRewardDialogSubcomponentBuilder builder) {
    }

    /**
     * No members are set. As with the other empty injectors, the class is still a key in
     * fragmentInjectorMap.
     */
    @Override
    public void inject(PresidentRewardDialog arg0) {
    }
  }

  /**
   * Module fields stay null until a setter fills them or build() supplies a default. Each setter
   * rejects null and returns this, so calls can be chained in any order; a repeated setter call
   * overwrites the earlier module.
   */
  public static final class AppComponentBuilder {
    private EventModule eventModule;

    private NetworkModule networkModule;

    private AppModule appModule;

    private SdkConfigModule appConfigModule;

    private ModelConfigModule modelConfigModule;

    private InviteApiModule inviteApiModule;

    private UserInfoModule userInfoModule;

    private ModelDatabaseModule modelDatabaseModule;

    private CashApiModule cashApiModule;

    private JoyApiModule joyApiModule;

    private CommonApiModule commonApiModule;

    private PluginGameApiModule pluginGameApiModule;

    private TokenApiModule tokenApiModule;

    private AdRewardApiModule adRewardApiModule;

    private SlotApiModule slotApiModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private AppComponentBuilder() {
    }

    /**
     * Each call returns a new DaggerAppComponent with its own cached singletons. Defaults created
     * by an earlier call stay in the fields, so two components built from one builder share module
     * objects but not their providers' instances.
     */
    public AppComponent build() {
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // AppModule has no default. A missing one fails here with IllegalStateException rather than
      // later as a null context.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // SdkConfigModule also has no default and fails here in the same way.
      if (appConfigModule == null) {
        throw new IllegalStateException(SdkConfigModule.class.getCanonicalName() + " must be set");
      }
      if (modelConfigModule == null) {
        this.modelConfigModule = new ModelConfigModule();
      }
      if (inviteApiModule == null) {
        this.inviteApiModule = new InviteApiModule();
      }
      if (userInfoModule == null) {
        this.userInfoModule = new UserInfoModule();
      }
      if (modelDatabaseModule == null) {
        this.modelDatabaseModule = new ModelDatabaseModule();
      }
      if (cashApiModule == null) {
        this.cashApiModule = new CashApiModule();
      }
      if (joyApiModule == null) {
        this.joyApiModule = new JoyApiModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (pluginGameApiModule == null) {
        this.pluginGameApiModule = new PluginGameApiModule();
      }
      if (tokenApiModule == null) {
        this.tokenApiModule = new TokenApiModule();
      }
      if (adRewardApiModule == null) {
        this.adRewardApiModule = new AdRewardApiModule();
      }
      if (slotApiModule == null) {
        this.slotApiModule = new SlotApiModule();
      }
      // All fifteen module fields are non-null at this point, which initialize relies on.
      return new DaggerAppComponent(this);
    }

    /**
     * Supplies context, which appInfo, databaseHelper, userStorage, shareUtils,
     * networkConnectivity and two view models need.
     */
    public AppComponentBuilder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required. It supplies appInfo and apiConfig.
     */
    public AppComponentBuilder setAppConfigModule(SdkConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    /**
     * One module supplies okHttpClient, requestInterceptor, gson and retrofit. Replacing it
     * changes all four.
     */
    public AppComponentBuilder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Supplies databaseHelper and userDao.
     */
    public AppComponentBuilder setModelDatabaseModule(ModelDatabaseModule modelDatabaseModule) {
      this.modelDatabaseModule = Preconditions.checkNotNull(modelDatabaseModule);
      return this;
    }

    /**
     * Takes the EventModule stored as eventModule, which supplies eventBus and gsonBuilderProvider.
     * The NetworkModule is set through setNetworkModule.
     */
    public AppComponentBuilder setEventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    /**
     * Supplies only dateTimeFormatter, which in turn shapes gsonBuilderProvider.
     */
    public AppComponentBuilder setModelConfigModule(ModelConfigModule modelConfigModule) {
      this.modelConfigModule = Preconditions.checkNotNull(modelConfigModule);
      return this;
    }

    // Unused module: the argument is only checked for null.
    @Deprecated
    public AppComponentBuilder setLegacyModule(AppFeatureModules legacyModule) {
      Preconditions.checkNotNull(legacyModule);
      return this;
    }

    /**
     * Feeds inviteApiProvider, which three view models use.
     */
    public AppComponentBuilder setInviteApiModule(InviteApiModule inviteApiModule) {
      this.inviteApiModule = Preconditions.checkNotNull(inviteApiModule);
      return this;
    }

    /**
     * Feeds pluginGameApiProvider, used by the CocosGame and UnityMatchGame view models.
     */
    public AppComponentBuilder setPluginGameApiModule(PluginGameApiModule pluginGameApiModule) {
      this.pluginGameApiModule = Preconditions.checkNotNull(pluginGameApiModule);
      return this;
    }

    /**
     * Feeds cashApiProvider, used by the same two view models.
     */
    public AppComponentBuilder setCashApiModule(CashApiModule cashApiModule) {
      this.cashApiModule = Preconditions.checkNotNull(cashApiModule);
      return this;
    }

    /**
     * Feeds joyApiProvider, also used by those two view models.
     */
    public AppComponentBuilder setJoyApiModule(JoyApiModule joyApiModule) {
      this.joyApiModule = Preconditions.checkNotNull(joyApiModule);
      return this;
    }

    /**
     * Feeds the cached commonApi.
     */
    public AppComponentBuilder setCommonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    // Unused module: the argument is only checked for null.
    @Deprecated
    public AppComponentBuilder setGeocodingApiModule(GeocodingApiModule geocodingApiModule) {
      Preconditions.checkNotNull(geocodingApiModule);
      return this;
    }

    /**
     * Feeds the cached tokenApi behind authRepositoryProvider.
     */
    public AppComponentBuilder setTokenApiModule(TokenApiModule tokenApiModule) {
      this.tokenApiModule = Preconditions.checkNotNull(tokenApiModule);
      return this;
    }

    /**
     * Feeds the cached userInfoApi behind userRepository.
     */
    public AppComponentBuilder setUserInfoModule(UserInfoModule userInfoModule) {
      this.userInfoModule = Preconditions.checkNotNull(userInfoModule);
      return this;
    }

    /**
     * Feeds the cached adRewardApi behind adRewardRepository.
     */
    public AppComponentBuilder setAdRewardApiModule(AdRewardApiModule adRewardApiModule) {
      this.adRewardApiModule = Preconditions.checkNotNull(adRewardApiModule);
      return this;
    }

    /**
     * Feeds slotApiProvider, used only by SlotViewModel.
     */
    public AppComponentBuilder setSlotApiModule(SlotApiModule slotApiModule) {
      this.slotApiModule = Preconditions.checkNotNull(slotApiModule);
      return this;
    }
  }
}
