/*
 * Builds a fixed lookup from subscriber classes to their event-handling methods, so EventBus can
 * get each class's handlers from this table instead of scanning the class by reflection. The
 * static initializer fills one map once, at class load, through putIndex. After that,
 * getSubscriberInfo only reads it. Each entry names a method, the event type it accepts, and its
 * thread mode, plus priority and sticky where given. A class with no entry gets null, and EventBus
 * then falls back to its own reflective lookup for that class.
 */
package com.evlaza.cocos;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Maps each subscriber class to its EventBus subscriber methods. */
public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. It is written only from the static block, before any
     * lookup can run, and is only read afterwards, so a plain HashMap is used with no locking.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The second argument, true, is shouldCheckSuperclass, so EventBus also looks up this
        // class's superclass in the index. These four handlers match the first four listed for
        // BaseActivity below.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.cocos_game.BaseCocosGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoNetworkEvent", com.evlaza.common.utils.net.NetworkErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onExitAppEvent", com.evlaza.cocos.utils.eventbus.ExitAppEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTokenErrorEvent", com.evlaza.common.utils.net.TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountBannedEvent", com.evlaza.common.utils.net.AccountErrorEvent.class, ThreadMode.MAIN),
        }));

        // Holds only two handlers. onLogoutEvent and onMusicEffectEvent also appear under
        // CocosGameActivity with the same event types.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.unity_match_game.UnityMatchGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogoutEvent", com.evlaza.common.widget.events.LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMusicEffectEvent", com.evlaza.cocos.utils.eventbus.MusicEffectEvent.class, ThreadMode.MAIN),
        }));

        // Entries without a ThreadMode default to POSTING and run on the posting thread rather
        // than the main thread. The names must stay spelled as the methods are. The last entry's
        // trailing 0 and true set priority 0 and sticky. On
        // registration it also receives the last BranchDataEvent posted as sticky.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshJoyEvent", com.evlaza.cocos.utils.eventbus.RefreshJoyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCashAutoRefreshEvent", com.evlaza.common.widget.events.CashAutoRefreshEvent.class),
            new SubscriberMethodInfo("onUpdateSelfInfoEvent", com.evlaza.common.widget.events.UpdateSelfInfoEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPushTokenEvent", com.evlaza.umeng.PushTokenEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", com.evlaza.common.widget.events.LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", com.evlaza.common.widget.events.LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onWebEvent", com.evlaza.model.base.types.WebEvent.class),
            new SubscriberMethodInfo("onInviteCodeUsedEvent", com.evlaza.cocos.controller.invite.event.InviteCodeUsedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onBranchDataEvent", com.evlaza.cocos.utils.eventbus.BranchDataEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Has a single main-thread handler. A typo in the method name would make EventBus fail to
        // find the method when it resolves this entry.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.web_view.WebViewActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onCloseReportEvent", com.evlaza.common.widget.events.CloseReportEvent.class, ThreadMode.MAIN),
        }));

        // Entries match by method name, not event name: onInitTopOnEvent receives
        // HandleTopOnEvent. The last entry is sticky with priority 0, so on registration it is
        // handed the last HandleTopOnEvent posted as sticky.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.cocos_game.CocosGameActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLogoutEvent", com.evlaza.common.widget.events.LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginSuccessEvent", com.evlaza.common.widget.events.LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInterstitialEvent", com.evlaza.cocos.utils.eventbus.InterstitialEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLoginEvent", com.evlaza.cocos.utils.eventbus.LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMusicEffectEvent", com.evlaza.cocos.utils.eventbus.MusicEffectEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onInitTopOnEvent", com.evlaza.cocos.utils.eventbus.HandleTopOnEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // A fragment subscriber. It reacts only to login success and logout, both on the main
        // thread.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.controller.slot.fragment.SlotFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onLoginSuccessEvent", com.evlaza.common.widget.events.LoginSuccessEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLogoutEvent", com.evlaza.common.widget.events.LogoutEvent.class, ThreadMode.MAIN),
        }));

        // Holds the same four error and exit handlers as BaseCocosGameActivity, plus
        // onCustomPushContent for push payloads.
        putIndex(new SimpleSubscriberInfo(com.evlaza.cocos.base.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNoNetworkEvent", com.evlaza.common.utils.net.NetworkErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onExitAppEvent", com.evlaza.cocos.utils.eventbus.ExitAppEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTokenErrorEvent", com.evlaza.common.utils.net.TokenErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAccountBannedEvent", com.evlaza.common.utils.net.AccountErrorEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCustomPushContent", com.evlaza.cocos.push.types.CustomPushContent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keys on info.getSubscriberClass(). A second call for the same class would silently replace
     * the earlier entry; each class is listed once here.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup is by exact class only, so a subclass that is not listed returns null even when
        // its superclass is indexed. Both branches below return exactly what the map returned.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
