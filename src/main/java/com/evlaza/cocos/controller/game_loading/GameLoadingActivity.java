/*
 * Shows a loading screen while a game's files download, then hands off to the game screen. After
 * injection, bindView starts the downloader with the game info taken from the Intent. The progress
 * callback does one of three things: it updates the bar, it shows an error and closes, or it
 * routes to the game activity with the key and the directory the downloader reports. The activity
 * finishes once that route arrives, and it cancels the download when it is destroyed.
 */
package com.evlaza.cocos.controller.game_loading;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evlaza.cocos.R;
import com.evlaza.cocos.base.BaseViewModelActivity;
import com.evlaza.cocos.controller.game_loading.viewmodel.GameLoadingViewModel;
import com.evlaza.cocos.databinding.ActivityGameLoadingBinding;
import com.evlaza.cocos.push.types.CustomPushContent;
import com.evlaza.cocos.utils.CocosGameDownloader;
import com.evlaza.common.support.toast.ToastUtils;
import com.evlaza.model.common.types.CocosGameInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/game_loading/activity")
public class GameLoadingActivity extends BaseViewModelActivity<GameLoadingViewModel, ActivityGameLoadingBinding> {

    /**
     * This must be set before bindView runs, because downloadCocosGame and startCocosGameImpl both
     * dereference it.
     */
    @Autowired(name = "cocos_game_info", required = true)
    CocosGameInfo mCocosGameInfo;

    @Autowired(name = "push_content")
    CustomPushContent mPushContent;

    @Inject
    EventBus mBus;

    @Inject
    CocosGameDownloader mCocosDownloader;

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    @Override
    protected boolean adaptFullScreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_loading;
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    protected void bindView() {
        hideVirtualButton();
        downloadCocosGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the downloader to cancel the job started in downloadCocosGame, including when the
        // user leaves before it completes.
        mCocosDownloader.cancel();
    }

    private void downloadCocosGame() {
        mCocosDownloader.setProgressCallback(progress -> {
            // -1 signals failure and 100 signals completion. Any other value is shown as a
            // percentage: 42 sets the bar to 42 and the label to the loading text plus " 42%".
            // Every branch sends its UI work to the main thread.
            if (progress == -1) {
                runOnUiThread(() -> {
                    ToastUtils.show(R.string.error_default);
                    finish();
                });
            } else if (progress == 100) {
                // 下载完成
                runOnUiThread(this::startCocosGameImpl);
            } else {
                // 更新进度
                mDataBinding.loading.post(() -> {
                    mDataBinding.downloadProgress.setProgress(progress);
                    mDataBinding.loading.setText(getString(R.string.text_loading) + " " + progress + "%");
                });
            }
        });

        // The callback is registered before start, so no progress report can arrive without a
        // handler.
        mCocosDownloader.start(mCocosGameInfo);
    }

    private void startCocosGameImpl() {
        ARouter
                .getInstance()
                .build("/cocos_game/activity")
                .withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .withTransition(R.anim.fade_in, R.anim.fade_out)
                .withParcelable("push_content", mPushContent)
                .withString("xxtea_key", mCocosGameInfo.xxTeaKey())
                .withString("search_path", mCocosDownloader.getGameDir(mCocosGameInfo))
                .greenChannel()
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        // Finishing only after arrival keeps this screen up until the game screen
                        // has been reached.
                        GameLoadingActivity.this.finish();
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resources turn off the exit animation on every finish, including the error path and
        // the hand-off.
        overridePendingTransition(0, 0);
    }
}
