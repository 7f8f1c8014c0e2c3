/*
 * A 320 dp wide, content-high dialog explaining the lucky bag. The title shows how many steps
 * remain before the reward and the body states the maximum. mMaxProgress comes in as a route
 * argument, and current progress is read from AppPrefs.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.cocos.databinding.DialogLuckyBagRuleBinding;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.utils.model.AppPrefs;

@Route(path = "/main/lucky_bag_rule_dialog")
public class LuckyBagRuleDialog
        extends BaseDialogFragment<NoViewModel, DialogLuckyBagRuleBinding> {
    /**
     * Must be filled from the route argument of the same name by the ARouter autowiring step
     * before bindViews reads it.
     */
    @Autowired(name = "max_progress")
    int mMaxProgress;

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
        return R.layout.dialog_lucky_bag_rule;
    }

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.close, x->safeDismiss());

        int luckyProgress = AppPrefs.getInt("lucky_bag_progress", 0);
        // The remaining count is the maximum minus the stored progress, with progress defaulting
        // to 0. For example, with max_progress 10 and lucky_bag_progress 3 the title gets "7".
        mDataBinding.title.setText(getString(R.string.lucky_bag_reward_title, String.valueOf(mMaxProgress - luckyProgress)));
        mDataBinding.content.setText(getString(R.string.lucky_bag_rule, String.valueOf(mMaxProgress)));
    }

    @Override
    protected void unbindViews() {

    }
    @Override
    protected void firebaseStatisticImpression(){        EventTracker.logEventWithContentType("custom_dialog_impressions", "lucky_bag_rule_dialog");    }
}
