/*
 * Shows an app-update screen built from a VersionInfo received through the route: size, version,
 * release notes, and an upgrade button that downloads the APK and then installs it. A forced
 * update hides the "later" option and ignores back presses and outside taps. Storage permission is
 * routed through UpgradeActivityPermissions, which calls back into downloadApk,
 * showDeniedForDownloadApk or showNeverAskForDownloadApk. Download progress arrives from the view
 * model's LiveData as 0–100, or as -1 on failure.
 */
package com.evlaza.cocos.controller.upgrade;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.view.RxView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.BaseViewModelActivity;
import com.evlaza.cocos.controller.upgrade.viewmodel.UpgradeViewModel;
import com.evlaza.cocos.databinding.ActivityUpgradeBinding;
import com.evlaza.cocos.utils.ApkInstaller;
import com.evlaza.cocos.utils.PermissionUtils;
import com.evlaza.common.utils.StorageUtils;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.LifecycleProgressDialog;
import com.evlaza.model.common.types.VersionInfo;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission annotations mark which methods UpgradeActivityPermissions invokes for the grant,
 * denial and never-ask outcomes.
 */
@RuntimePermissions
@Route(path = "/upgrade/activity")
public class UpgradeActivity extends BaseViewModelActivity<UpgradeViewModel, ActivityUpgradeBinding> {
    @Inject EventBus mBus;
    /**
     * Set by the ARouter injector before bindView runs. Every UI and file-name step in this class
     * reads it.
     */
    @Autowired(name = "version_info") VersionInfo mVersionInfo;
    private LifecycleProgressDialog mProgressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected void bindView() {
        mDataBinding.appSize.setText(getString(R.string.version_update_size, mVersionInfo.app_size()));
        mDataBinding.version.setText(getString(R.string.version_update_version, mVersionInfo.latest()));
        if (!TextUtils.isEmpty(mVersionInfo.version_info())) {
            // Release notes arrive with literal backslash-n pairs, which are turned into real line
            // breaks. For example, "Fixes\nSpeed" written with a literal backslash shows as two
            // lines.
            mDataBinding.versionInfo.setText(mVersionInfo.version_info().replace("\\n", "\n"));
        }
        // A forced update removes both the divider and the "later" button, leaving upgrade as the
        // only action.
        if (mVersionInfo.force_update()) {
            mDataBinding.divider.setVisibility(View.GONE);
            mDataBinding.later.setVisibility(View.GONE);
        }

        addDisposable(RxView.clicks(mDataBinding.later)
                .subscribe(o -> {
                    finish();
                    overridePendingTransition(0, 0);
                }, RxUtils.ignoreErrorConsumer));

        addDisposable(RxView.clicks(mDataBinding.upgrade)
                .subscribe(o -> upgrade(), RxUtils.ignoreErrorConsumer));

        // Tapping the backdrop closes the screen only for optional updates, mirroring
        // onBackPressedSupport.
        addDisposable(RxView.clicks(mDataBinding.rootView)
                .subscribe(o -> {
                    if (!mVersionInfo.force_update()) {
                        finish();
                        overridePendingTransition(0, 0);
                    }
                }, RxUtils.ignoreErrorConsumer));

        // Acts only when mProgressDialog exists, which happens only after downloadApk has shown
        // it. A value of -1 shows an error toast and closes the dialog. Values 0–99 move the bar.
        // At 100 the dialog closes and the APK at getApkFile() is installed. A download started
        // from bindView, without the dialog, updates nothing here and does not auto-install.
        mViewModel.getDownloadProgress().observe(this, integer -> {
            if (mProgressDialog != null) {
                if (integer == -1) {
                    ToastUtils.show(R.string.error_default);
                    mProgressDialog.dismiss();
                } else {
                    mProgressDialog.setProgress(integer);
                    if (integer == 100) {
                        mProgressDialog.dismiss();
                        ApkInstaller.install(getApkFile());
                    }
                }
            }
        });

        // When storage permission is already held, the screen either switches to the
        // ready-to-install state or starts a silent download at once. In the ready-to-install
        // state, "later" is hidden even for optional updates. Without permission nothing starts
        // until the user taps upgrade.
        if (PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (mViewModel.isApkDownload(mVersionInfo)) {
                mDataBinding.later.setVisibility(View.GONE);
                mDataBinding.divider.setVisibility(View.GONE);
                mDataBinding.upgrade.setText(R.string.upgrade_file_install);
                mDataBinding.hasDownload.setVisibility(View.VISIBLE);
            } else {
                mViewModel.downloadApk(mVersionInfo);
            }
        }
    }

    private void upgrade() {
        // Runs downloadApk immediately if permission is already held; otherwise it runs after the
        // system permission result comes back.
        UpgradeActivityPermissions.requestStoragePermission(this);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void downloadApk() {
        // Installs directly if the file is already present. Otherwise it starts the download and
        // shows a non-cancellable 0–100 progress dialog, which the LiveData observer later closes.
        if (mViewModel.isApkDownload(mVersionInfo)) {
            ApkInstaller.install(getApkFile());
        } else {
            mViewModel.downloadApk(mVersionInfo);
            mProgressDialog = new LifecycleProgressDialog(this);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setTitle(R.string.text_loading);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.show();
        }
    }

    private File getApkFile() {
        // The path is the downloads folder plus "evlaza-<latest>-<latest_version_code>.apk". For
        // example, latest "2.1.0" and code 45 give evlaza-2.1.0-45.apk.
        return new File(StorageUtils.getDownloadsPath() + File.separator +
                "evlaza-" + mVersionInfo.latest() + "-" + mVersionInfo.latest_version_code() + ".apk");
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    public void onBackPressedSupport() {
        // For a forced update, back does nothing, so the user cannot leave this screen.
        if (!mVersionInfo.force_update()) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected boolean adaptFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only below API level 26 (Android O); newer versions keep whatever
        // orientation the manifest or theme sets.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to UpgradeActivityPermissions, which picks downloadApk or one of the
        // two denial handlers.
        UpgradeActivityPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showDeniedForDownloadApk() {
        // A plain denial and a "never ask again" denial both lead to the same settings prompt.
        guideOpenPermission();
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForDownloadApk() {
        guideOpenPermission();
    }

    private void guideOpenPermission() {
        // The dialog cannot be dismissed by back or an outside tap. Only the settings button acts;
        // cancel just closes it.
        new LifecycleDialog.Builder(this).content(R.string.persimmon_save_obtain)
                .positiveText(R.string.text_settings)
                .negativeText(R.string.text_cancel)
                .onPositive((dialog, which) -> PermissionUtils.openApplicationSettings(UpgradeActivity.this))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }
}
