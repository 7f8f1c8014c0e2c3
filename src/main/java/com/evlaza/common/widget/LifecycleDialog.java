package com.evlaza.common.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.util.DialogUtils;
import com.afollestad.materialdialogs.util.TypefaceHelper;
import com.evlaza.common.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * we need auto close and clear some listeners dialog when activity was destroyed.
 */
public class LifecycleDialog extends MaterialDialog {

    /**
     * Every dialog built through this Builder ends up here. Only an AppCompatActivity context ties
     * the dialog to that activity's lifecycle. Any other context gets no automatic dismissal or
     * listener cleanup.
     */
    protected LifecycleDialog(Builder builder) {
        super(builder);
        // If current window context is not an activity, we would ignore clean job.
        if (!(builder.e() instanceof AppCompatActivity)) {
            return;
        }

        AppCompatActivity activity = (AppCompatActivity) builder.e();

        activity.getLifecycle()
                .addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public void onDestroy() {
                        // Dismissal is attempted only while showing. Any exception from it is
                        // caught so clearListeners() still runs afterwards.
                        if (isShowing()) {
                            try {
                                dismiss();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Runs on every ON_DESTROY, shown or not, so the builder drops its
                        // callback references once the activity is gone.
                        builder.clearListeners();
                    }
                });
    }


    public static class Builder extends MaterialDialog.Builder {

        public Builder(@NonNull Context context) {
            super(context);
        }

        @Override
        public Builder A(@DrawableRes int drawableRes) {
            K0 = drawableRes;
            return this;
        }

        @Override
        public Builder B(int size) {
            W = size;
            return this;
        }

        @Override
        public Builder C(@DimenRes int dimenRes) {
            // The pixel dimension is truncated by the int cast, e.g. 20.6px becomes 20.
            return B((int) a_5.getResources().getDimension(dimenRes));
        }

        @Override
        public Builder D(@ColorInt int color) {
            return c(DialogUtils.b(a_5, color));
        }

        @Override
        public Builder E(@AttrRes int attrRes) {
            return c(DialogUtils.a(a_5, attrRes, (ColorStateList) null));
        }

        @Override
        public Builder F(@ColorRes int colorRes) {
            return c(DialogUtils.a(a_5, colorRes));
        }

        /**
         * A resource id of 0 leaves the builder unchanged instead of calling getText(0), which
         * would throw Resources.NotFoundException. K and O follow the same rule.
         */
        @Override
        public Builder G(@StringRes int stringRes) {
            if (stringRes == 0) {
                return this;
            }
            return b(a_5.getText(stringRes));
        }

        @Override
        public Builder H(@ColorInt int color) {
            return d(DialogUtils.b(a_5, color));
        }

        @Override
        public Builder I(@AttrRes int attrRes) {
            return d(DialogUtils.a(a_5, attrRes, (ColorStateList) null));
        }

        @Override
        public Builder J(@ColorRes int colorRes) {
            return d(DialogUtils.a(a_5, colorRes));
        }

        @Override
        public Builder K(@StringRes int stringRes) {
            if (stringRes == 0) {
                return this;
            }
            return c(a_5.getText(stringRes));
        }

        @Override
        public Builder L(@ColorInt int color) {
            return e(DialogUtils.b(a_5, color));
        }

        @Override
        public Builder M(@AttrRes int attrRes) {
            return e(DialogUtils.a(a_5, attrRes, (ColorStateList) null));
        }

        @Override
        public Builder N(@ColorRes int colorRes) {
            return e(DialogUtils.a(a_5, colorRes));
        }

        @Override
        public Builder O(@StringRes int stringRes) {
            if (stringRes == 0) {
                return this;
            }
            d(a_5.getText(stringRes));
            return this;
        }

        @Override
        public Builder P(@StringRes int stringRes) {
            e(a_5.getText(stringRes));
            return this;
        }

        /**
         * The flag beside the color is set on every call, including colors resolved through R and
         * S. T, j, m and t pair a value with a flag the same way.
         */
        @Override
        public Builder Q(@ColorInt int color) {
            i_3 = color;
            C0 = true;
            return this;
        }

        @Override
        public Builder R(@AttrRes int attrRes) {
            return Q(DialogUtils.f(a_5, attrRes));
        }

        @Override
        public Builder S(@ColorRes int colorRes) {
            return Q(DialogUtils.c(a_5, colorRes));
        }

        @Override
        public Builder T(@ColorInt int color) {
            t = color;
            I0 = true;
            return this;
        }

        @Override
        public Builder U(@AttrRes int attrRes) {
            return T(DialogUtils.f(a_5, attrRes));
        }

        @Override
        public Builder V(@ColorRes int colorRes) {
            return T(DialogUtils.c(a_5, colorRes));
        }

        @Override
        public Builder j(@ColorInt int color) {
            j = color;
            D0 = true;
            return this;
        }

        @Override
        public Builder k(@AttrRes int attrRes) {
            j(DialogUtils.f(a_5, attrRes));
            return this;
        }

        @Override
        public Builder l(@ColorRes int colorRes) {
            j(DialogUtils.c(a_5, colorRes));
            return this;
        }

        @Override
        public Builder m(@ColorInt int color) {
            f0 = color;
            J0 = true;
            return this;
        }

        @Override
        public Builder n(@AttrRes int attrRes) {
            return m(DialogUtils.f(a_5, attrRes));
        }

        @Override
        public Builder o(@ColorRes int colorRes) {
            return m(DialogUtils.c(a_5, colorRes));
        }

        @Override
        public Builder p(@AttrRes int attrRes) {
            U = DialogUtils.h(a_5, attrRes);
            return this;
        }

        @Override
        public Builder q(@DrawableRes int drawableRes) {
            U = ResourcesCompat.getDrawable(a_5.getResources(), drawableRes, null);
            return this;
        }

        @Override
        public Builder r(int value) {
            q0 = value;
            return this;
        }

        @Override
        public Builder s(@ArrayRes int arrayRes) {
            a(a_5.getResources().getTextArray(arrayRes));
            return this;
        }

        @Override
        public Builder t(@ColorInt int color) {
            h0 = color;
            E0 = true;
            return this;
        }

        @Override
        public Builder u(@AttrRes int attrRes) {
            return t(DialogUtils.f(a_5, attrRes));
        }

        @Override
        public Builder v(@ColorRes int colorRes) {
            return t(DialogUtils.c(a_5, colorRes));
        }

        @Override
        public Builder w(@ArrayRes int arrayRes) {
            return a(a_5.getResources().getIntArray(arrayRes));
        }

        @Override
        public Builder x(@ColorInt int color) {
            return b(DialogUtils.b(a_5, color));
        }

        @Override
        public Builder y(@AttrRes int attrRes) {
            return b(DialogUtils.a(a_5, attrRes, (ColorStateList) null));
        }

        @Override
        public Builder z(@ColorRes int colorRes) {
            return b(DialogUtils.a(a_5, colorRes));
        }

        @Override
        public Builder f(@ColorInt int color) {
            h = color;
            return this;
        }

        @Override
        public Builder g(@AttrRes int attrRes) {
            return f(DialogUtils.f(a_5, attrRes));
        }

        @Override
        public Builder h(@ColorRes int colorRes) {
            return f(DialogUtils.c(a_5, colorRes));
        }

        /**
         * Plain text, with no HTML parsing.
         */
        @Override
        public Builder i(@StringRes int stringRes) {
            return a(stringRes, false);
        }

        /**
         * Nulls the button, list and input callbacks set through this builder, so nothing they
         * capture stays reachable from it after the activity is destroyed. The show, dismiss,
         * cancel and key listeners are left in place.
         */
        private void clearListeners() {
            A = null;
            B = null;
            D = null;
            z = null;
            E = null;
            H = null;
            G = null;
            F = null;
            o0 = null;
        }

        @Override
        public Builder f(boolean value) {
            p = value;
            return this;
        }

        @Override
        public Builder g(boolean value) {
            B0 = value;
            return this;
        }

        @Override
        public Builder h() {
            V = true;
            return this;
        }

        /**
         * Builds through d(), so the dialog shown is a LifecycleDialog carrying the ON_DESTROY
         * handling above.
         */
        @Override
        @UiThread
        public LifecycleDialog i() {
            LifecycleDialog dialog = d();
            dialog.show();
            return dialog;
        }

        @Override
        public Builder e(@NonNull CharSequence text) {
            b = text;
            return this;
        }

        @Override
        public Builder e(@NonNull GravityEnum gravity) {
            c = gravity;
            return this;
        }

        @Override
        public Builder c(@NonNull GravityEnum gravity) {
            d_4 = gravity;
            return this;
        }

        @Override
        public Builder d(@NonNull GravityEnum gravity) {
            f = gravity;
            return this;
        }

        @Override
        public Builder e(@NonNull ColorStateList colors) {
            v = colors;
            F0 = true;
            return this;
        }

        @Override
        public Builder c() {
            J = true;
            return this;
        }

        @Override
        public Builder d(@NonNull CharSequence text) {
            m = text;
            return this;
        }

        @Override
        public Builder b(@NonNull GravityEnum gravity) {
            g_3 = gravity;
            return this;
        }

        @Override
        public Builder c(@NonNull CharSequence text) {
            n = text;
            return this;
        }

        @Override
        public Builder d(boolean value) {
            r = value;
            return this;
        }

        @Override
        public Builder e(boolean value) {
            q = value;
            return this;
        }

        @Override
        public Builder b() {
            I = true;
            return this;
        }

        @Override
        public Builder c(@NonNull ColorStateList colors) {
            w = colors;
            H0 = true;
            return this;
        }

        @Override
        public Builder d(@NonNull ColorStateList colors) {
            x = colors;
            G0 = true;
            return this;
        }

        @Override
        public Builder e(@DrawableRes int drawableRes) {
            L0 = drawableRes;
            return this;
        }

        @Override
        public Builder b(@NonNull CharSequence text) {
            o = text;
            return this;
        }

        @Override
        public Builder b(@NonNull ColorStateList colors) {
            y = colors;
            return this;
        }

        @Override
        public Builder c(@ColorRes int colorRes) {
            return a(DialogUtils.c(a_5, colorRes));
        }

        @Override
        public Builder d(@DrawableRes int drawableRes) {
            M0 = drawableRes;
            N0 = drawableRes;
            O0 = drawableRes;
            return this;
        }

        /**
         * Inflated without a parent, so the layout_ attributes of the root element are not
         * applied. The view then goes through the same checks as a(View, boolean).
         */
        @Override
        public Builder b(@LayoutRes int layoutRes, boolean wrapInScrollView) {
            return a(LayoutInflater.from(a_5).inflate(layoutRes, null), wrapInScrollView);
        }

        @Override
        public Builder c(@NonNull MaterialDialog.SingleButtonCallback callback) {
            C = callback;
            return this;
        }

        @Override
        public Builder c(boolean value) {
            M = value;
            return this;
        }

        @Override
        public Builder b(@AttrRes int attrRes) {
            return a(DialogUtils.f(a_5, attrRes));
        }

        @Override
        public Builder d(@NonNull MaterialDialog.SingleButtonCallback callback) {
            A = callback;
            return this;
        }

        @Override
        public Builder b(@NonNull MaterialDialog.SingleButtonCallback callback) {
            B = callback;
            return this;
        }

        /**
         * Returning this subclass is what attaches the lifecycle handling in the constructor.
         */
        @Override
        @UiThread
        public LifecycleDialog d() {
            return new LifecycleDialog(this);
        }

        /**
         * Writes both L and M, whereas c(boolean) writes only M. A later c(boolean) call can
         * therefore make them differ.
         */
        @Override
        public Builder b(boolean value) {
            L = value;
            M = value;
            return this;
        }

        @Override
        public Builder b(@IntRange(from = 0, to = Integer.MAX_VALUE) int minLength,
                @IntRange(from = -1, to = Integer.MAX_VALUE) int maxLength, @ColorRes int errorColorRes) {
            return a(minLength, maxLength, DialogUtils.c(a_5, errorColorRes));
        }

        @Override
        public Builder a(@Nullable Typeface firstTypeface, @Nullable Typeface secondTypeface) {
            T = firstTypeface;
            S = secondTypeface;
            return this;
        }

        /**
         * Null or blank names leave the current typeface untouched. A name that resolves to no
         * asset throws, and that field has already been overwritten with null by then. The first
         * font is handled before the second, so a bad second name still leaves the first applied.
         */
        @Override
        public Builder a(@Nullable String firstFont, @Nullable String secondFont) {
            if (firstFont != null && !firstFont.trim().isEmpty()) {
                T = TypefaceHelper.a(a_5, firstFont);
                if (T == null) {
                    throw new IllegalArgumentException("No font asset found for \"" + firstFont + "\"");
                }
            }
            if (secondFont != null && !secondFont.trim().isEmpty()) {
                S = TypefaceHelper.a(a_5, secondFont);
                if (S == null) {
                    throw new IllegalArgumentException("No font asset found for \"" + secondFont + "\"");
                }
            }
            return this;
        }

        @Override
        public Builder a(@NonNull Drawable drawable) {
            U = drawable;
            return this;
        }

        /**
         * HTML parsing would collapse raw newlines, so each "\n" becomes "<br/>" first; "a\nb"
         * shows as two lines. Without parseHtml the text is used as is.
         */
        @Override
        public Builder a(@StringRes int stringRes, boolean parseHtml) {
            CharSequence text = a_5.getText(stringRes);
            return a(parseHtml ? Html.fromHtml(text.toString().replace("\n", "<br/>")) : text);
        }

        /**
         * Content and a custom view exclude each other; a(View, boolean) makes the reverse check.
         */
        @Override
        public Builder a(@NonNull CharSequence content) {
            if (s != null) {
                throw new IllegalStateException("You cannot set content() when you're using a custom view.");
            }
            k = content;
            return this;
        }

        /**
         * Always parsed as HTML, after formatting. Newlines inside args also become line breaks,
         * and markup inside args is interpreted too.
         */
        @Override
        public Builder a(@StringRes int formatRes, Object... args) {
            return a(Html.fromHtml(String.format(a_5.getString(formatRes), args).replace("\n", "<br/>")));
        }

        @Override
        public Builder a(float value) {
            N = value;
            return this;
        }

        /**
         * Each element becomes text through toString(), e.g. Integers 1 and 2 become "1" and "2";
         * a null element throws. A non-empty collection goes through a(CharSequence...), which
         * throws with a custom view. An empty one just installs an empty list without that check.
         */
        @Override
        public Builder a(@NonNull Collection collection) {
            if (collection.size() > 0) {
                CharSequence[] sequences = new CharSequence[collection.size()];
                int index = 0;
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    sequences[index] = iterator.next().toString();
                    index++;
                }
                a(sequences);
            } else if (collection.size() == 0) {
                l = new ArrayList<>();
            }
            return this;
        }

        /**
         * Each call replaces the whole item list; earlier items are not kept.
         */
        @Override
        public Builder a(@NonNull CharSequence... items) {
            if (s != null) {
                throw new IllegalStateException("You cannot set items() when you're using a custom view.");
            }
            l = new ArrayList<>();
            Collections.addAll(l, items);
            return this;
        }

        /**
         * Only one of the click, single-choice and multi-choice callbacks is kept at a time:
         * setting one clears the other two.
         */
        @Override
        public Builder a(@NonNull MaterialDialog.ListCallback callback) {
            E = callback;
            G = null;
            H = null;
            return this;
        }

        /**
         * Clears the single- and multi-choice callbacks but leaves the plain click callback E, so
         * click and long-click can be set together.
         */
        @Override
        public Builder a(@NonNull MaterialDialog.ListLongCallback callback) {
            F = callback;
            G = null;
            H = null;
            return this;
        }

        @Override
        public Builder a(@NonNull int[] values) {
            v0 = values;
            return this;
        }

        /**
         * Replaces the click and multi-choice callbacks; selectedIndex is stored as given.
         */
        @Override
        public Builder a(int selectedIndex, @NonNull MaterialDialog.ListCallbackSingleChoice callback) {
            O = selectedIndex;
            E = null;
            G = callback;
            H = null;
            return this;
        }

        @Override
        public Builder a(@Nullable Integer[] selectedIndices, @NonNull MaterialDialog.ListCallbackMultiChoice callback) {
            P = selectedIndices;
            E = null;
            G = null;
            H = callback;
            return this;
        }

        @Override
        public Builder a(@Nullable Integer... indices) {
            Q = indices;
            return this;
        }

        /**
         * Any action other than NEUTRAL or NEGATIVE writes M0; d(int) sets all three at once.
         */
        @Override
        public Builder a(@DrawableRes int drawableRes, @NonNull DialogAction action) {
            switch (action) {
                case NEUTRAL:
                    N0 = drawableRes;
                    break;
                case NEGATIVE:
                    O0 = drawableRes;
                    break;
                default:
                    M0 = drawableRes;
                    break;
            }
            return this;
        }

        @Override
        public Builder a(@NonNull GravityEnum gravity) {
            e = gravity;
            return this;
        }

        @Override
        public Builder a(@NonNull CharSequence text, boolean checked, @Nullable CompoundButton.OnCheckedChangeListener listener) {
            w0 = text;
            x0 = checked;
            y0 = listener;
            return this;
        }

        @Override
        public Builder a(@StringRes int stringRes, boolean checked, @Nullable CompoundButton.OnCheckedChangeListener listener) {
            return a(a_5.getResources().getText(stringRes), checked, listener);
        }

        /**
         * Rejects a custom view once content, items, an input callback or progress has been set.
         * Those setters in turn throw once s is set, so the two orders fail alike.
         */
        @Override
        public Builder a(@NonNull View view, boolean wrapInScrollView) {
            if (k != null) {
                throw new IllegalStateException("You cannot use customView() when you have content set.");
            }
            if (l != null) {
                throw new IllegalStateException("You cannot use customView() when you have items set.");
            }
            if (o0 != null) {
                throw new IllegalStateException("You cannot use customView() with an input dialog");
            }
            // a(boolean, int) leaves k0 at -2 with i0 true, or at -1. Either state makes this
            // check throw, so progress and a custom view exclude each other.
            if (k0 > -2 || i0) {
                throw new IllegalStateException("You cannot use customView() with a progress dialog");
            }
            // A view can have only one parent, so it is detached from any previous ViewGroup
            // before being kept. This lets a view that is already attached elsewhere be reused
            // here.
            if (view.getParent() != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            s = view;
            e0 = wrapInScrollView;
            return this;
        }

        @Override
        public Builder a(boolean indeterminate, int max) {
            if (s != null) {
                throw new IllegalStateException("You cannot set progress() when you're using a custom view.");
            }
            // The indeterminate branch ignores max and leaves B0 as it was. The determinate branch
            // clears B0 and stores max.
            if (indeterminate) {
                i0 = true;
                k0 = -2;
            } else {
                B0 = false;
                i0 = false;
                k0 = -1;
                l0 = max;
            }
            return this;
        }

        @Override
        public Builder a(boolean indeterminate, int max, boolean showMinMax) {
            // j0 is written before delegating, so it stays changed even if the delegate throws
            // because a custom view is set.
            j0 = showMinMax;
            return a(indeterminate, max);
        }

        @Override
        public Builder a(@NonNull String text) {
            z0 = text;
            return this;
        }

        @Override
        public Builder a(@NonNull NumberFormat format) {
            A0 = format;
            return this;
        }

        @Override
        public Builder a(@Nullable ColorStateList colors) {
            u = colors;
            return this;
        }

        @Override
        public Builder a(@ColorInt int color) {
            g0 = color;
            return this;
        }

        @Override
        public Builder a(@NonNull MaterialDialog.ButtonCallback callback) {
            z = callback;
            return this;
        }

        @Override
        public Builder a(@NonNull MaterialDialog.SingleButtonCallback callback) {
            D = callback;
            return this;
        }

        @Override
        public Builder a(@NonNull com.afollestad.materialdialogs.i value) {
            K = value;
            return this;
        }

        @Override
        public Builder a(boolean value) {
            R_2 = value;
            return this;
        }

        /**
         * A null layout manager is accepted. A non-null one must be a LinearLayoutManager or
         * GridLayoutManager, otherwise this throws before anything is stored.
         */
        @Override
        public Builder a(@NonNull RecyclerView.Adapter<?> adapter, @Nullable RecyclerView.LayoutManager layoutManager) {
            if (s != null) {
                throw new IllegalStateException("You cannot set adapter() when you're using a custom view.");
            }
            if (layoutManager != null && !(layoutManager instanceof LinearLayoutManager) && !(layoutManager instanceof GridLayoutManager)) {
                throw new IllegalStateException("You can currently only use LinearLayoutManager and GridLayoutManager with this library.");
            }
            X = adapter;
            Y = layoutManager;
            return this;
        }

        @Override
        public Builder a(@NonNull DialogInterface.OnShowListener listener) {
            c0 = listener;
            return this;
        }

        @Override
        public Builder a(@NonNull DialogInterface.OnDismissListener listener) {
            Z = listener;
            return this;
        }

        @Override
        public Builder a(@NonNull DialogInterface.OnCancelListener listener) {
            a0 = listener;
            return this;
        }

        @Override
        public Builder a(@NonNull DialogInterface.OnKeyListener listener) {
            b0 = listener;
            return this;
        }

        @Override
        public Builder a(@NonNull com.afollestad.materialdialogs.h value) {
            d0 = value;
            return this;
        }

        /**
         * Throws when a custom view is already set. The callback stored in o0 is what a(View,
         * boolean) checks in turn.
         */
        @Override
        public Builder a(@Nullable CharSequence hint, @Nullable CharSequence prefill, boolean allowEmptyInput,
                @NonNull MaterialDialog.InputCallback callback) {
            if (s != null) {
                throw new IllegalStateException("You cannot set content() when you're using a custom view.");
            }
            o0 = callback;
            n0 = hint;
            m0 = prefill;
            p0 = allowEmptyInput;
            return this;
        }

        /**
         * The shorter input forms default allowEmptyInput to true.
         */
        @Override
        public Builder a(@Nullable CharSequence hint, @Nullable CharSequence prefill,
                @NonNull MaterialDialog.InputCallback callback) {
            return a(hint, prefill, true, callback);
        }

        /**
         * A resource id of 0 passes null for that text instead of resolving it.
         */
        @Override
        public Builder a(@StringRes int hintRes, @StringRes int prefillRes, boolean allowEmptyInput,
                @NonNull MaterialDialog.InputCallback callback) {
            return a(hintRes == 0 ? null : a_5.getText(hintRes), prefillRes != 0 ? a_5.getText(prefillRes) : null, allowEmptyInput, callback);
        }

        @Override
        public Builder a(@StringRes int hintRes, @StringRes int prefillRes, @NonNull MaterialDialog.InputCallback callback) {
            return a(hintRes, prefillRes, true, callback);
        }

        @Override
        public Builder a(@IntRange(from = 0, to = Integer.MAX_VALUE) int minLength, @IntRange(from = -1, to = Integer.MAX_VALUE) int maxLength) {
            return a(minLength, maxLength, 0);
        }

        @Override
        public Builder a(@IntRange(from = 0, to = Integer.MAX_VALUE) int minLength, @IntRange(from = -1, to = Integer.MAX_VALUE) int maxLength,
                @ColorInt int errorColor) {
            // Only the minimum is checked; maxLength is stored as given, and -1 is within its
            // declared range.
            if (minLength < 0) {
                throw new IllegalArgumentException("Min length for input dialogs cannot be less than 0.");
            }
            s0 = minLength;
            t0 = maxLength;
            // An errorColor of 0 means none was given and falls back to R.color.md_edittext_error.
            if (errorColor == 0) {
                u0 = DialogUtils.c(a_5, R.color.md_edittext_error);
            } else {
                u0 = errorColor;
            }
            // A positive minimum length forces p0 to false, overriding allowEmptyInput from an
            // earlier input setter call. Calling the input setter afterwards writes p0 again. For
            // example, minLength 3 makes p0 false whatever was passed before.
            if (s0 > 0) {
                p0 = false;
            }
            return this;
        }

        @Override
        public Builder a() {
            r0 = true;
            return this;
        }

        @Override
        public Builder a(@Nullable Object tag) {
            P0 = tag;
            return this;
        }
    }
}
