/*
 * Base class for data-bound fragments. onAttach injects Dagger members and keeps the host
 * activity. onCreate injects ARouter arguments and fetches an activity-scoped view model whose
 * class GenericTypeResolver finds. onCreateView inflates the layout, and onViewCreated registers
 * on the optional bus, then calls bindViewModel and bindViews. onDestroyView undoes these steps,
 * and disposing the CompositeDisposable there also removes every listenOnClick listener.
 */
package com.evlaza.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.evlaza.common.support.GenericTypeResolver
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Fragment base on Fragmentation's SupportFragment: Dagger and ARouter injection, the activity's
 * view model, data binding, bus registration and click listeners that live as long as the view.
 */
abstract class BaseCommonFragment<V : BaseViewModel, D : ViewDataBinding> : SupportFragment() {

    protected lateinit var mActivity: Activity
    protected lateinit var mViewModel: V
    protected lateinit var mDataBinding: D

    private var mCompositeDisposable: CompositeDisposable? = null

    protected abstract fun getViewModelFactory(): ViewModelProvider.Factory

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected abstract fun bindViews(view: View?)

    protected abstract fun unbindViews()

    protected open fun bindViewModel() {}

    protected open fun getBus(): EventBus? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as AndroidSupportInjection expects, so injected
        // members exist for every later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Throws ClassCastException if the fragment's context is not an Activity.
        mActivity = context as Activity
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // When no class resolves, mViewModel stays uninitialised and bindViewModel is skipped;
        // reading the field then throws UninitializedPropertyAccessException. Scoping to
        // requireActivity shares one instance with other fragments of the activity that ask for
        // the same class.
        val type = GenericTypeResolver.resolveViewModelClass(this)
        if (type != null) {
            mViewModel = ViewModelProvider(requireActivity(), getViewModelFactory()).get(type as Class<V>)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bus = getBus()
        if (bus != null && !bus.isRegistered(this)) {
            // A fragment without @Subscribe methods is left unsubscribed.
            try {
                bus.register(this)
            } catch (ignored: EventBusException) {
            }
        }
        // The view model is bound before bindViews, so views set up there can already read it.
        if (this::mViewModel.isInitialized) {
            bindViewModel()
        }
        bindViews(view)
    }

    override fun onDestroyView() {
        unbindViews()
        // Disposing ends every click stream, and each stream's cancellable clears its view's
        // listener before the view is released.
        mCompositeDisposable?.dispose()
        mCompositeDisposable = null
        val bus = getBus()
        if (bus != null && bus.isRegistered(this)) {
            bus.unregister(this)
        }
        super.onDestroyView()
    }

    protected fun addDisposable(disposable: Disposable) {
        // A composite that is null or already disposed is replaced, because adding to a disposed
        // one disposes the new item at once. This gives a view recreated after onDestroyView a
        // fresh set.
        val disposables = mCompositeDisposable?.takeUnless { it.isDisposed } ?: CompositeDisposable()
        mCompositeDisposable = disposables
        disposables.add(disposable)
    }

    protected fun <T : View> listenOnClick(view: T, consumer: Consumer<T>) {
        // throttleFirst passes a click and then drops clicks for 500 ms, so taps at 0, 200 and 600
        // ms reach consumer at 0 and 600 only. observeOn posts delivery to the main thread. If
        // consumer throws, the error is logged and the subscription ends, which also clears the
        // listener.
        addDisposable(Observable.create<T> { emitter ->
            view.setOnClickListener { emitter.onNext(view) }
            emitter.setCancellable { view.setOnClickListener(null) }
        }
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer, Consumer { Timber.e(it, "listen click error") }))
    }

    protected fun View.listenOnClick(action: () -> Unit) {
        // Lets Kotlin code write view.listenOnClick { ... } without naming the view again.
        listenOnClick(this, Consumer<View> { action() })
    }
}
