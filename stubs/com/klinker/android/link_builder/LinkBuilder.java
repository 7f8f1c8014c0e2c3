// Stand-in for link_builder (com.klinker.android:link_builder, not served on Maven Central): applies
// Links to every place their text occurs in a TextView's text.
package com.klinker.android.link_builder;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LinkBuilder {
    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLink(Link link) {
        links.add(link);
        return this;
    }

    /** Styles the text view's current text and makes the links tappable. */
    public void build() {
        SpannableString text = new SpannableString(textView.getText());
        String plain = text.toString();
        for (Link link : links) {
            if (link.text == null || link.text.isEmpty()) {
                continue;
            }
            int start = plain.indexOf(link.text);
            while (start >= 0) {
                int end = start + link.text.length();
                text.setSpan(new LinkSpan(link), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = plain.indexOf(link.text, end);
            }
        }
        textView.setText(text);
        // Taps are handled by the platform LinkMovementMethod, so this stub gives no pressed-state
        // highlight and no long clicks, unlike the library, which installs its own touchable
        // movement method for both.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static final class LinkSpan extends ClickableSpan {
        private final Link link;

        LinkSpan(Link link) {
            this.link = link;
        }

        @Override
        public void onClick(View widget) {
            if (link.clickListener != null) {
                link.clickListener.a(link.text);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            if (link.textColor != 0) {
                paint.setColor(link.textColor);
            }
            paint.setUnderlineText(link.underlined);
            paint.setFakeBoldText(link.bold);
        }
    }
}
