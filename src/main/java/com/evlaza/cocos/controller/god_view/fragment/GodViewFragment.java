/*
 * Debug screen under the route /god_view/fragment. It binds its layout to GodViewViewModel and
 * wires click handlers for developer tools: copying ids, showing build info, and banner ad tests.
 * When SdkConfigModule.IS_RELEASE_CONFIG is true it also shows and wires four more entries: copy
 * device info, share the log file, force a test region, and call DataCleaner.clearAppData. The
 * last two restart the app in a fresh task. The BannerAdHelper is built lazily and reused across
 * clicks, and unbindViews releases and drops it so a later bind starts clean.
 */
package com.evlaza.cocos.controller.god_view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.BuildConfig;
import com.evlaza.cocos.R;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.app.di.SdkConfigModule;
import com.evlaza.cocos.base.BaseViewModelFragment;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.god_view.viewmodel.GodViewViewModel;
import com.evlaza.cocos.controller.splash.SplashActivity;
import com.evlaza.cocos.databinding.FragmentGodViewBinding;
import com.evlaza.cocos.utils.ClipboardUtils;
import com.evlaza.cocos.utils.DeviceUtils;
import com.evlaza.cocos.widget.ad.BannerAdHelper;
import com.evlaza.common.utils.DataCleaner;
import com.evlaza.common.system.SystemUtils;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.widget.LifecycleDialog;

import timber.log.Timber;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/god_view/fragment")
public class GodViewFragment extends BaseViewModelFragment<GodViewViewModel, FragmentGodViewBinding> {
    /**
     * Package-private so GodViewFragment_MembersInjector can assign it directly; it stays null
     * until that injection has run, and getBus hands it to the base class.
     */
    @Inject
    EventBus mBus;

    /**
     * Null until the first banner test tap, then reused by later taps; unbindViews releases it and
     * sets it back to null.
     */
    private BannerAdHelper mAdBannerCompat;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_god_view;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // Gives the layout's binding expressions access to the view model once the base class
        // binding step has run.
        mDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void bindViews(View view) {
        // The toolbar's navigation arrow finishes the whole hosting activity instead of popping
        // this fragment.
        mDataBinding.toolbar.setNavigationOnClickListener(v ->
                mActivity.finish());

        listenOnClick(mDataBinding.versionInfo, v ->
                new LifecycleDialog.Builder(mActivity)
                        .content(getVersionInfo())
                        .positiveText(R.string.text_i_known)
                        .show());

        listenOnClick(mDataBinding.uid, v -> {
            // Each copy handler turns its id into text with String.valueOf, copies it, then
            // confirms with a toast.
            ClipboardUtils.copyText(mActivity, String.valueOf(App.getInstance().getUid()));
            ToastUtils.show(R.string.copy_success);
        });
        listenOnClick(mDataBinding.userId,v->{
            // getSelf() is dereferenced directly, so this handler expects a current user object to
            // exist.
            ClipboardUtils.copyText(mActivity, String.valueOf(App.getInstance().getSelf().getId()));
            ToastUtils.show(R.string.copy_success);
        });


        // These four entries are made visible and wired only inside this branch; otherwise they
        // keep the visibility the layout gives them and have no handlers.
        if(SdkConfigModule.IS_RELEASE_CONFIG){
            mDataBinding.umengDevice.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.umengDevice,v->{
                String deviceInfo = DeviceUtils.getDeviceInfo(mActivity);
                ClipboardUtils.copyText(mActivity, deviceInfo);
                ToastUtils.show(R.string.copy_success);
            });
            mDataBinding.shareAppLog.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.shareAppLog,v->{
                // The path is the external files directory named EvlaZa plus app_log_file.log;
                // shareAppLog checks that the file exists before sharing.
                shareAppLog(new File(mActivity.getExternalFilesDir("EvlaZa")+File.separator+"app_log_file.log"));
            });
            mDataBinding.testDeviceCountry.setVisibility(View.VISIBLE);
            listenOnClick(mDataBinding.testDeviceCountry,v->{
                new LifecycleDialog.Builder(mActivity)
                            .items(R.array.test_device_country)
                            .itemsCallbackSingleChoice(0, (dialog, view1, which, text) -> {
                                AppPrefs.putString("dev_set_region",text.toString());
                                Intent intent = new Intent(mActivity, CocosGameActivity.class);
                                // NEW_TASK plus CLEAR_TASK discards the current task, so
                                // CocosGameActivity becomes the only activity, with the new region
                                // already saved.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                startActivity(intent);
                                mActivity.finish();
                                // Called right after finish so the fade pair replaces the default
                                // exit animation.
                                mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                return true;
                            })
                            .show();
            });

            mDataBinding.clearAppData.setVisibility(View.VISIBLE);

            listenOnClick(mDataBinding.clearAppData,v->{
                // The cleanup result is only logged; the app restarts from SplashActivity whether
                // or not clearing succeeded.
                boolean result = DataCleaner.clearAppData(mActivity);
                Timber.d("clear app data: result is %s", result);
                Intent intent = new Intent(mActivity, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(intent);
                mActivity.finish();
                mActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            });
        }

        // Shows the 64-bit ABI list read from the ro.product.cpu.abilist64 system property.
        mDataBinding.cpu.setContentText(SystemUtils.getSystemProperty("ro.product.cpu.abilist64"));

        listenOnClick(mDataBinding.bannerTest, v -> {
            // Built once against adContainer, so every later tap restarts the same helper.
            if (mAdBannerCompat == null){
                mAdBannerCompat = new BannerAdHelper(mActivity, mDataBinding.adContainer, "god test");
            }
            // Old views are removed before each run so banners from an earlier tap do not stack up
            // in the container.
            mDataBinding.adContainer.removeAllViews();
            mDataBinding.adContainer.setBannerAdSize(0);
            // The three type names are passed in this order; how they are tried is left to
            // BannerAdHelper.
            mAdBannerCompat.setBannerTypes(new String[]{"BANNER_TOPON_TYPE", "BANNER_OFFER_WALL_TYPE", "BANNER_OFFICIAL_TYPE"});
            mAdBannerCompat.start();
        });

        listenOnClick(mDataBinding.nativeBannerTest, v -> {
        });

        listenOnClick(mDataBinding.nativeMrecTest, v -> {
        });

        listenOnClick(mDataBinding.mrecTest, v -> {
        });

        listenOnClick(mDataBinding.rewardedVideoTest, v -> {
        });

        listenOnClick(mDataBinding.interstitialTest, v -> {
        });

        listenOnClick(mDataBinding.dokit, v -> {
            com.didichuxing.doraemonkit.b_2.e();
        });

        listenOnClick(mDataBinding.webCocos, v -> {
            ARouter.getInstance()
                    .build("/web_view/activity")
                    .withString("url", "http://debug-game-static.playstudio.example/debug_en/h5/Synthesis/index.html")
                    .navigation();
        });

    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected void unbindViews() {
        // Releasing and nulling here means the next banner test after a rebind creates a helper
        // tied to the new adContainer.
        if (mAdBannerCompat != null) {
            mAdBannerCompat.release();
            mAdBannerCompat = null;
        }
    }

    /**
     * Every part but the channel is from BuildConfig, for example "ProductFlavors/production
     * BuildTypes/release VersionName/1.2.1 VersionCode/6 Channel/<channel>".
     */
    private String getVersionInfo() {
        // Pairs are written as key/value and joined by single spaces, in a fixed order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductFlavors").append("/")
                .append(BuildConfig.FLAVOR);
        stringBuilder.append(" ").append("BuildTypes").append("/")
                .append(BuildConfig.BUILD_TYPE);
        stringBuilder.append(" ").append("VersionName").append("/")
                .append(BuildConfig.VERSION_NAME);

        stringBuilder.append(" ").append("VersionCode").append("/")
                .append(BuildConfig.VERSION_CODE);
        stringBuilder.append(" ").append("Channel").append("/")
                .append(DeviceUtils.getChannel(mActivity.getApplicationContext()));
        return stringBuilder.toString();
    }

    /**
     * Offers the log file to other apps through a chooser, or shows a toast when the file is
     * absent.
     */
    private void shareAppLog(File file){
        if(file.exists()){
            // 将文件处理为uri
            Uri data ;
            // From Android N on, a file URI cannot be handed to other apps, so a FileProvider
            // content URI is used; its authority must match a provider declared for the app. Older
            // versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data = FileProvider.getUriForFile(mActivity, "com.me.call.president.cn.fileprovider", file);
            } else {
                data = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, data);
            intent.setType("*/*");
            // The grant flags let the receiving app open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A failed launch is only logged, so the screen stays open with no message.
            try {
                mActivity.startActivity(Intent.createChooser(intent, "Share Log"));
            } catch (Exception e) {
                Timber.e(e,"share file error");
            }
        }else{
            ToastUtils.showText("log file not exists");
        }

    }
}
