/*
 * Maps a layout resource id plus an inflated root view to the matching binding class for this
 * module's layouts. It also maps back from a root tag to its layout id, and from a binding
 * variable id to its name. getDataBinder first turns the resource id into a small private code
 * through INTERNAL_LAYOUT_ID_LOOKUP, then compares the root view's tag with the one string allowed
 * for that layout before constructing the binding. getLayoutId and convertBrIdToString read the
 * two nested lookup tables, and collectDependencies returns the other modules' mappers. The only
 * state is static tables, filled once in static initialisers.
 */
package com.evlaza.cocos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.databinding.ActivityAdBindingImpl;
import com.evlaza.cocos.databinding.ActivityCocosGameBindingImpl;
import com.evlaza.cocos.databinding.ActivityGameLoadingBindingImpl;
import com.evlaza.cocos.databinding.ActivitySplashBindingImpl;
import com.evlaza.cocos.databinding.DialogReceiveRewardBindingImpl;
import com.evlaza.cocos.databinding.DialogRewardBindingImpl;
import com.evlaza.cocos.databinding.DialogSlotRewardBindingImpl;
import com.evlaza.cocos.databinding.DialogWalletBindingImpl;
import com.evlaza.cocos.databinding.FragmentGameGiftBagBindingImpl;
import com.evlaza.cocos.databinding.FragmentGameOptionsBindingImpl;
import com.evlaza.cocos.databinding.FragmentGodViewBindingImpl;
import com.evlaza.cocos.databinding.UiRewardCollectBindingImpl;
import com.evlaza.cocos.databinding.UiRewardProgressBindingImpl;
import com.evlaza.cocos.databinding.UiSlotItemBindingImpl;
import com.evlaza.cocos.databinding.UiWebViewLoadErrorBindingImpl;
import com.evlaza.cocos.databinding.ActivityUnityMatchGameBindingImpl;
import com.evlaza.cocos.databinding.DialogPresidentRewardBindingImpl;
import com.evlaza.cocos.databinding.DialogBigBonusBindingImpl;
import com.evlaza.cocos.databinding.DialogCocosExitBindingImpl;
import com.evlaza.cocos.databinding.DialogLoginBindingImpl;
import com.evlaza.cocos.databinding.DialogLuckyBagBindingImpl;
import com.evlaza.cocos.databinding.DialogLuckyBagRuleBindingImpl;
import com.evlaza.cocos.databinding.DialogRateUsBindingImpl;
import com.evlaza.cocos.databinding.FragmentLoginBindingImpl;
import com.evlaza.cocos.databinding.ActivityUpgradeBindingImpl;
import com.evlaza.cocos.databinding.FragmentInviteCodeBindingImpl;
import com.evlaza.cocos.databinding.FragmentSlotBindingImpl;
import com.evlaza.cocos.databinding.FragmentWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the app module: every layout of com.evlaza.cocos.databinding and its binding class.
 * Library modules' layouts come from the mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These private codes serve only as values in INTERNAL_LAYOUT_ID_LOOKUP and as case labels in
   * getDataBinder, so each must be distinct and greater than zero.
   */
  private static final int LAYOUT_ACTIVITYAD = 1;
  private static final int LAYOUT_ACTIVITYCOCOSGAME = 2;
  private static final int LAYOUT_ACTIVITYGAMELOADING = 3;
  private static final int LAYOUT_ACTIVITYSPLASH = 4;
  private static final int LAYOUT_DIALOGRECEIVEREWARD = 5;
  private static final int LAYOUT_DIALOGREWARD = 6;
  private static final int LAYOUT_DIALOGSLOTREWARD = 7;
  private static final int LAYOUT_DIALOGWALLET = 8;
  private static final int LAYOUT_FRAGMENTGAMEGIFTBAG = 9;
  private static final int LAYOUT_FRAGMENTGAMEOPTIONS = 10;
  private static final int LAYOUT_FRAGMENTGODVIEW = 11;
  private static final int LAYOUT_UIREWARDCOLLECT = 12;
  private static final int LAYOUT_UIREWARDPROGRESS = 13;
  private static final int LAYOUT_UISLOTITEM = 14;
  private static final int LAYOUT_UIWEBVIEWLOADERROR = 15;
  private static final int LAYOUT_ACTIVITYUNITYMATCHGAME = 16;
  private static final int LAYOUT_DIALOGPRESIDENTREWARD = 17;
  /**
   * The jump from 17 to 40 is harmless. getDataBinder tests a code only for being positive and for
   * equality with a case label, and a repeated value would not compile as a duplicate case label.
   */
  private static final int LAYOUT_DIALOGBIGBONUS = 40;
  private static final int LAYOUT_DIALOGCOCOSEXIT = 41;
  private static final int LAYOUT_DIALOGLOGIN = 42;
  private static final int LAYOUT_DIALOGLUCKYBAG = 43;
  private static final int LAYOUT_DIALOGLUCKYBAGRULE = 44;
  private static final int LAYOUT_DIALOGRATEUS = 45;
  private static final int LAYOUT_FRAGMENTLOGIN = 46;
  private static final int LAYOUT_ACTIVITYUPGRADE = 47;
  private static final int LAYOUT_FRAGMENTINVITECODE = 48;
  private static final int LAYOUT_FRAGMENTSLOT = 49;
  private static final int LAYOUT_FRAGMENTWEBVIEW = 50;

  /**
   * Keyed by R.layout resource id, with the codes above as values. SparseIntArray.get returns 0
   * for an absent key and no code is 0, so a 0 result always means the layout is not one of these.
   * 50 is only the initial capacity; 28 entries are added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // A layout added here also needs a case in the single-view getDataBinder and an entry in
    // InnerLayoutIdLookup with the same tag string. Without the case, getDataBinder returns null
    // for it; without the tag entry, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.activity_cocos_game, LAYOUT_ACTIVITYCOCOSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.activity_game_loading, LAYOUT_ACTIVITYGAMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_receive_reward, LAYOUT_DIALOGRECEIVEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_slot_reward, LAYOUT_DIALOGSLOTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_wallet, LAYOUT_DIALOGWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.fragment_game_gift_bag, LAYOUT_FRAGMENTGAMEGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.fragment_game_options, LAYOUT_FRAGMENTGAMEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.fragment_god_view, LAYOUT_FRAGMENTGODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.ui_reward_collect, LAYOUT_UIREWARDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.ui_reward_progress, LAYOUT_UIREWARDPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.ui_slot_item, LAYOUT_UISLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.ui_web_view_load_error, LAYOUT_UIWEBVIEWLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.activity_unity_match_game, LAYOUT_ACTIVITYUNITYMATCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_president_reward, LAYOUT_DIALOGPRESIDENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_big_bonus, LAYOUT_DIALOGBIGBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_cocos_exit, LAYOUT_DIALOGCOCOSEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_lucky_bag, LAYOUT_DIALOGLUCKYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_lucky_bag_rule, LAYOUT_DIALOGLUCKYBAGRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.dialog_rate_us, LAYOUT_DIALOGRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.fragment_invite_code, LAYOUT_FRAGMENTINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.fragment_slot, LAYOUT_FRAGMENTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evlaza.cocos.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
  }

  /**
   * Builds the binding for one inflated root view in a fixed order. It looks up the code, requires
   * a tag, then compares the tag with the single string allowed for that layout, so a root from a
   * different layout is refused instead of being bound.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_slot gives 49 and the fragment_slot case runs, while a layout
    // id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 skips the tag check and falls through to return null, so an untagged view of
    // another module's layout does not throw here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws a RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests with String.equals on the tag object, so a tag that is not a String, or a
      // String with any other text, reaches the throw branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAD: {
          // For example, a root tagged layout/activity_ad_0 gets an ActivityAdBindingImpl. A root
          // tagged layout/activity_splash_0 that is passed with R.layout.activity_ad throws below.
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          // The message names the layout the id pointed to and includes the tag actually received,
          // which shows which two layouts were mixed up.
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOCOSGAME: {
          if ("layout/activity_cocos_game_0".equals(tag)) {
            return new ActivityCocosGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cocos_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMELOADING: {
          if ("layout/activity_game_loading_0".equals(tag)) {
            return new ActivityGameLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVEREWARD: {
          if ("layout/dialog_receive_reward_0".equals(tag)) {
            return new DialogReceiveRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_reward is invalid. Received: " + tag);
        }
        // dialog_reward and dialog_receive_reward are separate layouts with different tags, and
        // the exact comparison keeps one from being bound as the other.
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSLOTREWARD: {
          if ("layout/dialog_slot_reward_0".equals(tag)) {
            return new DialogSlotRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_slot_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWALLET: {
          if ("layout/dialog_wallet_0".equals(tag)) {
            return new DialogWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEGIFTBAG: {
          if ("layout/fragment_game_gift_bag_0".equals(tag)) {
            return new FragmentGameGiftBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_gift_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEOPTIONS: {
          if ("layout/fragment_game_options_0".equals(tag)) {
            return new FragmentGameOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGODVIEW: {
          if ("layout/fragment_god_view_0".equals(tag)) {
            return new FragmentGodViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_god_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UIREWARDCOLLECT: {
          if ("layout/ui_reward_collect_0".equals(tag)) {
            return new UiRewardCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_reward_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_UIREWARDPROGRESS: {
          if ("layout/ui_reward_progress_0".equals(tag)) {
            return new UiRewardProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_reward_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_UISLOTITEM: {
          if ("layout/ui_slot_item_0".equals(tag)) {
            return new UiSlotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_slot_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UIWEBVIEWLOADERROR: {
          if ("layout/ui_web_view_load_error_0".equals(tag)) {
            return new UiWebViewLoadErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_web_view_load_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITYMATCHGAME: {
          if ("layout/activity_unity_match_game_0".equals(tag)) {
            return new ActivityUnityMatchGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity_match_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRESIDENTREWARD: {
          if ("layout/dialog_president_reward_0".equals(tag)) {
            return new DialogPresidentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_president_reward is invalid. Received: " + tag);
        }
        // Codes from 40 upward follow the same two steps as the lower ones; only the label value
        // differs.
        case  LAYOUT_DIALOGBIGBONUS: {
          if ("layout/dialog_big_bonus_0".equals(tag)) {
            return new DialogBigBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_big_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOCOSEXIT: {
          if ("layout/dialog_cocos_exit_0".equals(tag)) {
            return new DialogCocosExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cocos_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYBAG: {
          if ("layout/dialog_lucky_bag_0".equals(tag)) {
            return new DialogLuckyBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKYBAGRULE: {
          if ("layout/dialog_lucky_bag_rule_0".equals(tag)) {
            return new DialogLuckyBagRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lucky_bag_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATEUS: {
          if ("layout/dialog_rate_us_0".equals(tag)) {
            return new DialogRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITECODE: {
          if ("layout/fragment_invite_code_0".equals(tag)) {
            return new FragmentInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLOT: {
          if ("layout/fragment_slot_0".equals(tag)) {
            return new FragmentSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slot is invalid. Received: " + tag);
        }
        // This is the last case. A new layout gets its own case in this same shape, with its tag
        // string copied exactly from InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws. A null result tells the caller that this mapper does not know the layout.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Only views[0] is checked for a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, where 0 means the layout is not one of
    // these.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view goes on to return
      // null. None of this module's layouts is built from an array of views.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, because the switch is empty, also for known layouts whose
    // first view has a tag.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by turning a root tag string into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading InnerLayoutIdLookup, so that nested class is not
    // initialised by this call.
    if (tag == null) {
      return 0;
    }
    // For example, layout/fragment_web_view_0 yields R.layout.fragment_web_view. An unknown tag
    // gets null from the HashMap, which the next line turns into 0 so that unboxing never meets
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key: 0 yields _all, 4 yields viewmodel, and any
    // other id, such as 1, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of new mapper instances on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evlaza.common.DataBinderMapperImpl());
    result.add(new com.evlaza.topon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that the table is built when convertBrIdToString first reads sKeys, not when
   * DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the BR constants, so a new binding variable needs its BR field and an entry here
     * with the same id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewmodel, "viewmodel");
    }
  }

  /**
   * Also nested, so the tag table is built only on the first getLayoutId call that gets past the
   * null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps tag string to R.layout id. The keys must be the same strings that getDataBinder
     * compares against, or a layout found by its tag would then be rejected when bound.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // There is one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP. A duplicate key here would
      // silently overwrite the earlier layout id.
      sKeys.put("layout/activity_ad_0", com.evlaza.cocos.R.layout.activity_ad);
      sKeys.put("layout/activity_cocos_game_0", com.evlaza.cocos.R.layout.activity_cocos_game);
      sKeys.put("layout/activity_game_loading_0", com.evlaza.cocos.R.layout.activity_game_loading);
      sKeys.put("layout/activity_splash_0", com.evlaza.cocos.R.layout.activity_splash);
      sKeys.put("layout/dialog_receive_reward_0", com.evlaza.cocos.R.layout.dialog_receive_reward);
      sKeys.put("layout/dialog_reward_0", com.evlaza.cocos.R.layout.dialog_reward);
      sKeys.put("layout/dialog_slot_reward_0", com.evlaza.cocos.R.layout.dialog_slot_reward);
      sKeys.put("layout/dialog_wallet_0", com.evlaza.cocos.R.layout.dialog_wallet);
      sKeys.put("layout/fragment_game_gift_bag_0", com.evlaza.cocos.R.layout.fragment_game_gift_bag);
      sKeys.put("layout/fragment_game_options_0", com.evlaza.cocos.R.layout.fragment_game_options);
      sKeys.put("layout/fragment_god_view_0", com.evlaza.cocos.R.layout.fragment_god_view);
      sKeys.put("layout/ui_reward_collect_0", com.evlaza.cocos.R.layout.ui_reward_collect);
      sKeys.put("layout/ui_reward_progress_0", com.evlaza.cocos.R.layout.ui_reward_progress);
      sKeys.put("layout/ui_slot_item_0", com.evlaza.cocos.R.layout.ui_slot_item);
      sKeys.put("layout/ui_web_view_load_error_0", com.evlaza.cocos.R.layout.ui_web_view_load_error);
      sKeys.put("layout/activity_unity_match_game_0", com.evlaza.cocos.R.layout.activity_unity_match_game);
      sKeys.put("layout/dialog_president_reward_0", com.evlaza.cocos.R.layout.dialog_president_reward);
      sKeys.put("layout/dialog_big_bonus_0", com.evlaza.cocos.R.layout.dialog_big_bonus);
      sKeys.put("layout/dialog_cocos_exit_0", com.evlaza.cocos.R.layout.dialog_cocos_exit);
      sKeys.put("layout/dialog_login_0", com.evlaza.cocos.R.layout.dialog_login);
      sKeys.put("layout/dialog_lucky_bag_0", com.evlaza.cocos.R.layout.dialog_lucky_bag);
      sKeys.put("layout/dialog_lucky_bag_rule_0", com.evlaza.cocos.R.layout.dialog_lucky_bag_rule);
      sKeys.put("layout/dialog_rate_us_0", com.evlaza.cocos.R.layout.dialog_rate_us);
      sKeys.put("layout/fragment_login_0", com.evlaza.cocos.R.layout.fragment_login);
      sKeys.put("layout/activity_upgrade_0", com.evlaza.cocos.R.layout.activity_upgrade);
      sKeys.put("layout/fragment_invite_code_0", com.evlaza.cocos.R.layout.fragment_invite_code);
      sKeys.put("layout/fragment_slot_0", com.evlaza.cocos.R.layout.fragment_slot);
      sKeys.put("layout/fragment_web_view_0", com.evlaza.cocos.R.layout.fragment_web_view);
    }
  }
}
