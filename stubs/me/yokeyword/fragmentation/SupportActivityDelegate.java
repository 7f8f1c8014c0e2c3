// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served on Maven Central):
// does an ISupportActivity's fragment work: loading the root fragment, handing the back press to the
// top fragment, the default fragment animations, and posting to the main thread. The one-letter
// members are the (minified) names its callers use.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {
    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extends FragmentActivity/AppCompatActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    /** onCreate: takes the activity's default fragment animations. */
    public void a(Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    /** onPostCreate: nothing left to set up here (this stand-in has no debug fragment stack view). */
    public void b(Bundle savedInstanceState) {
    }

    /** onDestroy: drops the runnables still waiting from post(). */
    public void h() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /** extraTransaction */
    public ExtraTransaction a() {
        return new ExtraTransaction();
    }

    /** getFragmentAnimator */
    public FragmentAnimator c() {
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    /** onCreateFragmentAnimator: by default fragments change without animation. */
    public FragmentAnimator g() {
        // The library's default here is a DefaultVerticalAnimator, which slides fragments
        // vertically; this stub returns four zero resources, so nothing animates.
        return new FragmentAnimator();
    }

    /** Touches are never held back: transactions run without a lock of their own here. */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The library returns true while a transaction animation runs, so taps are swallowed; this
        // stub always returns false.
        return false;
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnim) {
        Fragment fragment = (Fragment) toFragment;
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        if (allowAnim) {
            FragmentAnimator animator = toFragment.onCreateFragmentAnimator();
            if (animator == null) {
                animator = mFragmentAnimator;
            }
            if (animator != null) {
                transaction.setCustomAnimations(animator.getEnter(), animator.getExit(),
                        animator.getPopEnter(), animator.getPopExit());
            }
        }
        transaction.add(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /** onBackPressed: the top fragment (its children first) may take it, else the activity's onBackPressedSupport. */
    public void e() {
        if (!dispatchBackPressed(mActivity.getSupportFragmentManager())) {
            mSupport.onBackPressedSupport();
        }
    }

    /** onBackPressedSupport: pops the back stack while more than the root is on it, else finishes. */
    public void f() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    private static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isResumed() && !fragment.isHidden()) {
                return dispatchBackPressed(fragment.getChildFragmentManager())
                        || ((ISupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
