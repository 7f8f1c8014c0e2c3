/*
 * Binds the god view screen without observables: it has 0 listener slots and onFieldChange handles
 * none, so views are written only while bit 0x2 from invalidateAll is pending. That pass reads
 * values from App.getInstance() and attaches two ClickListener instances tagged 1 and 2. Each
 * click comes back through _internalCallbackOnClick, which picks the viewmodel method by that tag.
 * setViewmodel only sets bit 0x1, which executeBindings never tests; a new viewmodel still gets
 * clicks because the handler reads mViewmodel at click time.
 */
package com.evlaza.cocos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.listener.ClickListener;

/**
 * Fills the uid, user id and device country rows from App.getInstance(). Clicks on the scheme test
 * and web test rows are forwarded to the viewmodel.
 */
public class FragmentGodViewBindingImpl extends FragmentGodViewBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the id-only views with slots 6 to 20; slots 1 to 5 hold the rows this class writes
        // to (uid, userId, schemeTest, webTest, testDeviceCountry), and slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.version_info, 7);
        sViewsWithIds.put(R.id.umeng_device, 8);
        sViewsWithIds.put(R.id.dokit, 9);
        sViewsWithIds.put(R.id.cpu, 10);
        sViewsWithIds.put(R.id.share_app_log, 11);
        sViewsWithIds.put(R.id.clear_app_data, 12);
        sViewsWithIds.put(R.id.web_cocos, 13);
        sViewsWithIds.put(R.id.banner_test, 14);
        sViewsWithIds.put(R.id.rewarded_video_test, 15);
        sViewsWithIds.put(R.id.interstitial_test, 16);
        sViewsWithIds.put(R.id.mrec_test, 17);
        sViewsWithIds.put(R.id.native_banner_test, 18);
        sViewsWithIds.put(R.id.native_mrec_test, 19);
        sViewsWithIds.put(R.id.adContainer, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Sends source id 2 to _internalCallbackOnClick, which calls webApiTest; attached to the
     * webTest row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Sends source id 1, which calls schemeTest; attached to the schemeTest row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 21 is the size of the bindings array, slots 0 through 20.
     */
    public FragmentGodViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 listener slots because nothing here is observed, clears tags on the root and the
     * five bound rows, and creates both click listeners before invalidateAll so they are assigned
     * before the first bind attaches them.
     */
    private FragmentGodViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evlaza.common.widget.customview.BannerAdContainer) bindings[20]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[14]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[12]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[10]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[9]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[16]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[17]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[18]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[19]
            , (com.evlaza.common.widget.customview.ShapeTextView) bindings[15]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[3]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[11]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[5]
            , (com.evlaza.common.widget.customview.TitleBar) bindings[6]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[1]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[8]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[2]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[7]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[13]
            , (com.evlaza.common.widget.customview.MenuItemLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.schemeTest.setTag(null);
        this.testDeviceCountry.setTag(null);
        this.uid.setTag(null);
        this.userId.setTag(null);
        this.webTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x2, the one bit executeBindings tests, so each call rewrites all rows and
     * reattaches both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 4 and hands it to setViewmodel; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewmodel((com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the viewmodel, sets 0x1, notifies id 4 and requests a rebind; 0x1 is outside the 0x2
     * mask, so that pass writes nothing.
     */
    @Override
    public void setViewmodel(@Nullable com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * With no listener slots, every field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so bits set during the pass
        // survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIdDIdJavaLangString = null;

        // Builds the userId text before the view writes; String.valueOf turns the value from
        // getSelf().getUid() into text, e.g. a numeric uid of 42 becomes "42".
        if ((dirtyFlags & 0x2L) != 0) {



                // read String.valueOf(App.getInstance().getSelf().getUid())
                userIdDIdJavaLangString = java.lang.String.valueOf(App.getInstance().getSelf().getUid());
        }
        // All five rows and both listeners share one mask, so they are always refreshed together.
        if ((dirtyFlags & 0x2L) != 0) {

            this.schemeTest.setOnClickListener(mCallback1);
            this.testDeviceCountry.setContentText(App.getInstance().getCountryCode());
            // The uid row uses App.getInstance().getUid(), a different call from the
            // getSelf().getUid() used for userId.
            this.uid.setContentText(java.lang.String.valueOf(App.getInstance().getUid()));
            this.userId.setContentText(userIdDIdJavaLangString);
            this.webTest.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId 1 comes from mCallback1 and 2 from mCallback2; any other id does nothing. Each
        // case reads mViewmodel into a local so the null check and the call use the same
        // reference, and with no viewmodel set the click is dropped.
        switch(sourceId) {
            case 1: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.schemeTest();
                }
                break;
            }
            case 2: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.webApiTest();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
