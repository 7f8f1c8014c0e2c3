// Stand-in for the Cocos engine's game activity (org.cocos2dx.javascript.AppActivity), which is not served:
// an AppCompatActivity that creates the frame the game view lives in and registers itself as the game's
// native bridge (Cocos2dxHelper.CocosCallNative) while it exists. No engine, no GL surface.
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends AppCompatActivity {

    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
        Cocos2dxHelper.init(this);
    }

    @Override
    protected void onDestroy() {
        Cocos2dxHelper.release(this);
        super.onDestroy();
    }
}
