/*
 * Shows a consent dialog with an agree and a disagree button and passes the pressed button to the
 * host activity as a boolean. It keeps no state and decides nothing beyond which button was
 * pressed.
 */
package com.evlaza.cocos.controller.splash;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.cocos.R;
import com.evlaza.common.widget.LifecycleDialog;

/**
 * Asks for consent to the user agreement and privacy policy before the app starts its SDKs. The
 * answer goes to the activity, which implements Callback.
 */
@Route(path = "/splash/compliance_dialog")
public class ComplianceDialog extends DialogFragment {

    public interface Callback {
        void onComplianceResult(boolean agreed);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back and outside taps cannot dismiss it, so the host always waits for one of the two
        // buttons.
        setCancelable(false);
        return new LifecycleDialog.Builder(requireActivity())
                .title(R.string.compliance_title)
                .content(R.string.compliance_content)
                .positiveText(R.string.compliance_agree)
                .negativeText(R.string.compliance_disagree)
                .onPositive((dialog, which) -> answer(true))
                .onNegative((dialog, which) -> answer(false))
                .build();
    }

    private void answer(boolean agreed) {
        // If the activity is gone or does not implement Callback, the choice is dropped.
        if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).onComplianceResult(agreed);
        }
    }
}
