// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served on Maven Central):
// a Fragment that reports when it becomes visible or invisible to the user, can take the back press,
// names its transaction animations, pops itself, and posts work to the main thread.
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mSupportVisible;

    /** The fragment is resumed and not hidden. */
    public void onSupportVisible() {
    }

    /** The fragment was visible and now is paused or hidden. */
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return getActivity() instanceof ISupportActivity
                ? ((ISupportActivity) getActivity()).getFragmentAnimator() : null;
    }

    /** Takes the top transaction off this fragment's back stack. */
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    /**
     * Only this fragment's own resume and hidden state count here; the library also keeps a
     * fragment invisible while its parent is invisible and passes changes on to child fragments.
     */
    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
    }
}
