/*
 * Puts a string on the system clipboard as plain text under the label "text" and confirms with a
 * toast.
 */
package com.evlaza.cocos.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.evlaza.cocos.R;
import com.evlaza.common.support.toast.ToastUtils;

public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyText(@NonNull Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service nothing is copied and no toast is shown, so the caller gets no
        // signal either way.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("text",  text);
            clipboard.setPrimaryClip(clip);
            ToastUtils.show(R.string.copy_success);
        }
    }
}
