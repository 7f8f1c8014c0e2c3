/*
 * Settings and wallet dialog, 320 dp wide, backed by CocosGameViewModel from the app-wide factory
 * and bound to the layout in bindViewModel. On each bind it shows the current user's name and
 * avatar and turns the terms and privacy phrases into links that open the web view route. It also
 * posts refresh events on the default EventBus and wires the music, sound, withdraw and exchange
 * buttons. The music and sound toggles keep their state in AppPrefs and announce every change as a
 * MusicEffectEvent.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.controller.cocos_game.viewmodel.CocosGameViewModel;
import com.evlaza.cocos.databinding.DialogWalletBinding;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.cocos.utils.Url;
import com.evlaza.cocos.utils.eventbus.MusicEffectEvent;
import com.evlaza.cocos.utils.eventbus.RefreshJoyEvent;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.support.UriUtils;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.widget.events.CashAutoRefreshEvent;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/cocos_game/wallet_dialog")
public class WalletDialog
        extends BaseDialogFragment<CocosGameViewModel, DialogWalletBinding> {

    @Override
    protected int getWidth() {
        return DensityUtils.dpToPx(320);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_wallet;
    }

    @Override
    protected void unbindViews() {
    }

    private void setUserAgreement(){
        // Each Link matches its string resource text inside userAgreement and, when tapped, opens
        // the web view route with a fixed page url, skipping ARouter interceptors through
        // greenChannel.
        Link termsLink = new Link(getString(R.string.login_privacy_policy_hint_user)).a(Color.parseColor("#58B9DA")).a(true).b(true).a((Link.a_2) text -> {
            ARouter.getInstance().build("/web_view/activity")
                    .greenChannel()
                    .withString("url", "https://static-app.example/terms/app/tos.html")
                    .navigation();
        });
        Link privacyLink = new Link(getString(R.string.login_privacy_policy_hint_policy)).a(Color.parseColor("#58B9DA")).a(true).b(true).a((Link.a_2) text -> {
            ARouter.getInstance().build("/web_view/activity")
                    .greenChannel()
                    .withString("url", "https://static-app.example/terms/app/privacy.html")
                    .navigation();
        });
        LinkBuilder.on(mDataBinding.userAgreement).addLink(termsLink).addLink(privacyLink).build();
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The layout's view model variable is set only after the superclass step has run.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        setUserAgreement();
        mDataBinding.nickname.setText(App.getInstance().getSelf().getUsername());
        mDataBinding.avatar.setImageURI(UriUtils.parseUri(App.getInstance().getSelf().getAvatar_url()));

        // Posted each time the views are bound, before any button can be tapped; what they trigger
        // depends on their subscribers.
        EventBus.getDefault().post(new CashAutoRefreshEvent());
        EventBus.getDefault().post(new RefreshJoyEvent());

        // A missing preference counts as 1, so both toggles start selected when nothing has been
        // stored yet.
        mDataBinding.btnMusic.setSelected(AppPrefs.getInt("toggleVolumemusic", 1) == 1);
        mDataBinding.btnSound.setSelected(AppPrefs.getInt("toggleVolumesound", 1) == 1);

        listenOnClick(mDataBinding.btnClose, x -> {
            safeDismiss();
        });

        listenOnClick(mDataBinding.btnMusic, x -> {
            // The selection is flipped first and then read back, so the stored value and the event
            // both carry the new state. For example, a selected button becomes unselected, stores
            // 0 and posts ("music", 0).
            mDataBinding.btnMusic.setSelected(!mDataBinding.btnMusic.isSelected());
            AppPrefs.putInt("toggleVolumemusic", mDataBinding.btnMusic.isSelected() ? 1 : 0);
            EventBus.getDefault().post(new MusicEffectEvent("music", mDataBinding.btnMusic.isSelected() ? 1 : 0));
        });

        // Uses the same flip, store and post order as music, under the sound key and event name.
        listenOnClick(mDataBinding.btnSound, x -> {
            mDataBinding.btnSound.setSelected(!mDataBinding.btnSound.isSelected());
            AppPrefs.putInt("toggleVolumesound", mDataBinding.btnSound.isSelected() ? 1 : 0);
            EventBus.getDefault().post(new MusicEffectEvent("sound", mDataBinding.btnSound.isSelected() ? 1 : 0));
        });

        listenOnClick(mDataBinding.btnWithdraw, x -> {
                    EventTracker.logEvent("custom_option_withdraw");
            // Logs the click before handing off to DeepLinkRouter with a fixed in-app link.
            DeepLinkRouter.routeDeepLink("presidentgo://bonus_cash");
        });

        listenOnClick(mDataBinding.btnExchange, x -> {
            EventTracker.logEvent("custom_option_joy_spin");
            // Opens the exchange page in the web view route with a url built by Url.buildNewbUrl;
            // unlike the agreement links, this navigation does not call greenChannel, so
            // interceptors still apply.
            ARouter.getInstance().build("/web_view/activity").withString("url", Url.buildNewbUrl("/gp/wheel")).navigation();
        });
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        return App.getInstance().getViewModelFactory();
    }
}
