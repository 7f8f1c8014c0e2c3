/*
 * Base class for data-bound dialogs. onCreate sets a no-title style, injects ARouter arguments and
 * fetches an activity-scoped view model when GenericTypeResolver finds its class. onViewCreated
 * applies the cancel rules, binds the view model and then the views, and reports an impression.
 * onStart sizes, dims and animates the window from the overridable getters. Throttled click
 * subscriptions live in a CompositeDisposable that is disposed in onDestroyView.
 */
package com.evlaza.common.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.common.support.GenericTypeResolver;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import java.util.concurrent.TimeUnit;

/**
 * Dialog base: ARouter arguments, optional Dagger injection, the activity's view model, data
 * binding, and the window's size, dim, animation and cancel behaviour from the overridables.
 */
public abstract class BaseDialogFragment<V extends BaseViewModel, D extends ViewDataBinding> extends DialogFragment {

    protected V mViewModel;
    protected D mDataBinding;

    private CompositeDisposable mCompositeDisposable;

    /**
     * Passed to Window.setLayout in onStart, so the value is either pixels or a LayoutParams
     * constant such as MATCH_PARENT.
     */
    protected abstract int getWidth();

    protected abstract int getHeight();

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void bindViews(View view);

    protected abstract void unbindViews();

    protected void bindViewModel() {}

    protected void firebaseStatisticImpression() {}

    protected boolean isCanceledOnBackPressed() {
        return true;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * Dagger injection happens only when a subclass returns true here.
     */
    protected boolean needToInject() {
        return false;
    }

    protected ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    /**
     * Becomes the window's dimAmount, from 0 for no dimming up to 1 for fully dark.
     */
    protected float getDimAmount() {
        return 0.6f;
    }

    /**
     * 0 keeps the window's own animations; any other value is set as the windowAnimations style
     * resource.
     */
    protected int getWindowAnimations() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (needToInject()) {
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the dialog is built in onCreateDialog, which runs after onCreate.
        // Theme 0 keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
        ARouter.getInstance().inject(this);

        Class type = GenericTypeResolver.resolveViewModelClass(this);
        if (type != null) {
            // The resolver returns a raw Class, so this cast is unchecked. The view model is
            // shared with anything else in the activity that asks for the same class.
            mViewModel = (V) new ViewModelProvider(requireActivity(), getViewModelFactory()).get(type);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        if (!isCanceledOnBackPressed()) {
            // Returning true for the back key consumes both its down and up events, so back does
            // not cancel the dialog; other keys pass through.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        if (mViewModel != null) {
            bindViewModel();
        }
        bindViews(view);
        // Runs on every view creation, so a recreated view reports another impression.
        firebaseStatisticImpression();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings go here because super.onStart has just shown the dialog. They are
        // applied again each time the dialog starts.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(getWidth(), getHeight());
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            if (getWindowAnimations() != 0) {
                params.windowAnimations = getWindowAnimations();
            }
            window.setAttributes(params);
            // FLAG_DIM_BEHIND is what makes dimAmount take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void onDestroyView() {
        unbindViews();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mCompositeDisposable = null;
        super.onDestroyView();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
        // onSaveInstanceState, but the dialog may then be absent after state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    public void safeDismiss() {
        // Dismissing only while added makes a second call, or a call before showing, do nothing.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    protected void addDisposable(Disposable disposable) {
        // A null or disposed composite is replaced, since a disposed one would dispose each added
        // subscription at once.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected <T extends View> void listenOnClick(final T view, final Consumer<T> consumer) {
        // Only the first click in each 500 ms passes, the consumer runs on the main thread, and
        // disposal clears the listener.
        addDisposable(Observable.create((ObservableOnSubscribe<T>) emitter -> {
            view.setOnClickListener(v -> emitter.onNext(view));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        })
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable -> Timber.e(throwable, "listen click error")));
    }
}
