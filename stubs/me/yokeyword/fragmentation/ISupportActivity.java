// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served on Maven Central):
// what an activity that keeps its fragments through a SupportActivityDelegate offers.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportActivity {
    SupportActivityDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    void post(Runnable runnable);

    /** Called when no fragment took the back press. */
    void onBackPressedSupport();
}
