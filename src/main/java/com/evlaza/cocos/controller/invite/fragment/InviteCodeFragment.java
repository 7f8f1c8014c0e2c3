/*
 * Screen for entering an invite code. It enables submission once the field holds at least six
 * characters, prefills a stored code the user was invited with, and sends the trimmed code through
 * InviteViewModel. On success it posts InviteCodeUsedEvent on the injected bus, marks the code as
 * used in preferences and closes the host activity. The skip button shows only when the routed
 * can_skip argument is true.
 */
package com.evlaza.cocos.controller.invite.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.jakewharton.rxbinding2.widget.RxTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.BaseViewModelFragment;
import com.evlaza.cocos.controller.invite.event.InviteCodeUsedEvent;
import com.evlaza.cocos.controller.invite.viewmodel.InviteViewModel;
import com.evlaza.cocos.databinding.FragmentInviteCodeBinding;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.system.StatusBarUtils;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.widget.MaskTransformationMethod;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/invite_code/fragment")
public class InviteCodeFragment extends BaseViewModelFragment<InviteViewModel, FragmentInviteCodeBinding> {

    /**
     * Written by InviteCodeFragment_MembersInjector and handed to the base class through getBus.
     */
    @Inject
    EventBus mBus;

    /**
     * Filled from the arguments bundle by the ARouter autowired injector; false hides the skip
     * button.
     */
    @Autowired
    boolean can_skip;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_invite_code;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Exposes the view model to the layout's data-binding expressions under the viewmodel
        // variable.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }


    @Override
    protected void bindViews(View views) {
        StatusBarUtils.setStatusBar(mActivity);
        mDataBinding.skip.setVisibility(can_skip? View.VISIBLE:View.GONE);
        listenOnClick(mDataBinding.skip, v -> mActivity.finish());
        mDataBinding.toolbar.setNavigationOnClickListener(v->mActivity.finish());

        // The button enables on raw length, while the keyboard path below checks trimmed length.
        // For example, "12345 " enables the button, but the Next key does nothing.
        addDisposable(RxTextView.textChanges(mDataBinding.inviteCode)
                .map(text -> text.length() >= 6)
                .subscribe(mDataBinding.floatButton::setEnabled, RxUtils.ignoreErrorConsumer));

        // Only the IME Next action is consumed; it reaches useInviteCode only when the trimmed
        // text has at least six characters.
        addDisposable(RxTextView.editorActions(mDataBinding.inviteCode, action -> EditorInfo.IME_ACTION_NEXT == action)
                .filter(action -> mDataBinding.inviteCode.getText().toString().trim().length() >= 6)
                .subscribe(action -> useInviteCode(), RxUtils.ignoreErrorConsumer));

        listenOnClick(mDataBinding.floatButton, button -> useInviteCode());
        // Masking changes only what is displayed; getText still returns the real characters that
        // get sent.
        mDataBinding.inviteCode.setTransformationMethod(new MaskTransformationMethod());

        // Prefill the code the user was invited with, unless it is the user's own code
        String beInvitedCode = AppPrefs.getString("pref_be_invited_code", "");
        // An empty own code never equals a non-empty invited code, so the prefill also happens
        // before the user's own code has been cached.
        String inviteCode = AppPrefs.getString("pref_invite_code", "");
        if(!TextUtils.isEmpty(beInvitedCode) && !TextUtils.equals(beInvitedCode, inviteCode)) {
            mDataBinding.inviteCode.setText(beInvitedCode);
            try {
                // Moves the cursor after the prefilled code; a failure is printed and ignored, so
                // the screen still opens.
                mDataBinding.inviteCode.setSelection(mDataBinding.inviteCode.getText().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void useInviteCode() {
        String inviteCode = mDataBinding.inviteCode.getText().toString().trim();
        // Each call adds a new subscription, so two quick presses send two requests.
        addDisposable(mViewModel.useInviteCode(inviteCode)
                .subscribe(result -> {
                    // Preferences, the event and finishing change only on a success result; a
                    // failed result only shows the default error toast and keeps the screen open.
                    if(result.isSuccess()) {
                        mBus.post(new InviteCodeUsedEvent());

                        AppPrefs.putBoolean("pref_used_invite_code", true);
                        mActivity.finish();
                        ToastUtils.show(R.string.enter_invite_code_success);
                    } else {
                        ToastUtils.show(R.string.error_default);
                    }
                }, RxUtils.errorConsumer));
    }
}
