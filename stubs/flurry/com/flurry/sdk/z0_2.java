// Stand-in for the minified text-span helpers that the services' cart screens call under this
// Flurry SDK name (an internal name, which the published library does not expose): a text as a
// spannable string (d), two texts joined (e, f) and a span laid over a whole text (g).
package com.flurry.sdk;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public final class z0_2 {
    private z0_2() {
    }

    public static SpannableString d(CharSequence text) {
        return new SpannableString(text);
    }

    public static SpannableString e(CharSequence first, CharSequence second) {
        return new SpannableString(TextUtils.concat(first, second));
    }

    public static SpannableString f(CharSequence first, CharSequence second) {
        return e(first, second);
    }

    public static SpannableString g(CharSequence text, Object span) {
        SpannableString result = new SpannableString(text);
        result.setSpan(span, 0, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
