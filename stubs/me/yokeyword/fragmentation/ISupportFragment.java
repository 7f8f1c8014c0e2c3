// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served on Maven Central):
// what SupportActivityDelegate asks of the fragments it loads.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Two methods only; the library's interface declares many more, such as onSupportVisible.
 */
public interface ISupportFragment {
    /** @return true if the fragment took the back press */
    boolean onBackPressedSupport();

    /** @return the animations for this fragment's transactions, or null for the activity's */
    FragmentAnimator onCreateFragmentAnimator();
}
