/*
 * Shows a bonus dialog whose description embeds the player's formatted cash balance, drawn in red,
 * and whose tip names the highest finished level stored in preferences. The base dialog calls
 * bindViews to fill the views and uses getWidth, getHeight and getLayoutRes to size and inflate
 * the window. The two cancel flags let an outside touch or the back key close it, as the close
 * button does.
 */
package com.evlaza.cocos.controller.cocos_game.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.databinding.DialogBigBonusBinding;
import com.evlaza.cocos.widget.analytics.EventTracker;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.base.NoViewModel;
import com.evlaza.common.support.display.DensityUtils;
import com.evlaza.common.utils.model.AppPrefs;

import org.jetbrains.annotations.NotNull;

@Route(path = "/cocos_game/big_bonus_dialog")
public class BigBonusDialog extends BaseDialogFragment<NoViewModel, DialogBigBonusBinding> {
    @NotNull
    private String getCashString() {
        // Formats the session's cash balance together with the constant 550 through the
        // cash_formatter resource. bindViews calls this twice, so both calls must yield identical
        // text for the highlight below to find its match.
        return getString(R.string.cash_formatter, App.getUserSession().getUserProperty().cash_balance().balance(), 550);
    }

    private int getFinishedMaxLevel() {
        // Returns 0 when the preference has never been written, so the tip then reads level 0.
        return AppPrefs.getInt("merge_game_finished_max_level", 0);
    }

    @Override
    protected void bindViews(View view) {
        listenOnClick(mDataBinding.close, v -> safeDismiss());
        mDataBinding.desc.setText(getString(R.string.big_bonus_desc, getCashString()));

        // Highlights the cash amount inside the description text
        Link cashLink = new Link(getCashString())
                .a(Color.parseColor("#FF0000"))
                .b(false)
                .a(true);
        // LinkBuilder searches the text already set on desc for the cash string, so the setText
        // above must run first; if the formatted amount is absent from big_bonus_desc, nothing is
        // highlighted.
        LinkBuilder.on(mDataBinding.desc).addLink(cashLink).build();

        // The level is turned into a string before it is passed to the big_bonus_tip format.
        mDataBinding.tip.setText(getString(R.string.big_bonus_tip, String.valueOf(getFinishedMaxLevel())));
    }

    @Override
    protected void unbindViews() {

    }

    @Override
    protected void firebaseStatisticImpression() {
        EventTracker.logEventWithContentType("custom_dialog_impressions", "match_3_big_bonus_dialog");
    }

    @Override
    protected int getWidth() {
        return DensityUtils.dp2px(320);
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_big_bonus;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return true;
    }
}
