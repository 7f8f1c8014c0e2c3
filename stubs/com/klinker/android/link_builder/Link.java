// Stand-in for link_builder (com.klinker.android:link_builder, not served on Maven Central): a piece
// of text to style (colour, bold, underline) and make tappable. The one-letter members are the
// (minified) names its callers use.
package com.klinker.android.link_builder;

public class Link {
    final String text;
    int textColor;
    boolean bold;
    boolean underlined = true;
    a_2 clickListener;

    public Link(String text) {
        this.text = text;
    }

    /** setTextColor; 0 keeps the text view's link colour */
    public Link a(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** setBold */
    public Link a(boolean bold) {
        this.bold = bold;
        return this;
    }

    /** setUnderlined */
    public Link b(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    /** setOnClickListener */
    public Link a(a_2 clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /** OnClickListener: gets the tapped link text. */
    public interface a_2 {
        void a(String clickedText);
    }
}
