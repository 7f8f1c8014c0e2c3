/*
 * Opens InviteActivity with input_invite_code on or off and can_skip always on. Without input
 * there is no code field. With input, skip finishes the activity. The second test first logs in
 * through CocosGameActivity, so the code is sent with a session. An unknown code typed there must
 * bring the server's refusal as a toast while the screen stays open.
 */
package com.evlaza.cocos.controller.invite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** /invite/activity: the code screen only when asked for, skip closes it, the keyboard's Next sends the code. */
public class InviteActivityTest extends BaseAppTest {

    /**
     * Only input varies between calls; can_skip is always true.
     */
    private static InviteActivity open(boolean input) {
        Intent intent = new Intent(app(), InviteActivity.class).putExtra("input_invite_code", input).putExtra("can_skip", true);
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    @Test
    public void codeScreenOnlyWhenAskedAndSkipCloses() {
        // With input off, the layout has no invite_code view at all.
        assertNull(open(false).findViewById(R.id.invite_code));
        InviteActivity activity = open(true);
        activity.findViewById(R.id.skip).performClick();
        waitFor(activity::isFinishing);
    }

    @Test
    public void nextSendsTheCode() {
        // Signed in as a new device, the way the game screen does it.
        Robolectric.buildActivity(CocosGameActivity.class).setup();
        // The invite request needs a logged-in session, so the test waits for it.
        waitFor(() -> app().isLoggedIn());
        InviteActivity activity = open(true);
        TextView code = activity.findViewById(R.id.invite_code);
        // Cleared so an older toast cannot satisfy the wait below.
        ShadowToast.reset();
        code.setText("ZZZZZZZZ");
        // Calling onEditorAction with IME_ACTION_NEXT acts like the keyboard's Next key and sends
        // the typed code.
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // No such code: the server's refusal is shown and the screen stays.
        waitFor(() -> "no such invite code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
