/*
 * Keeps a list of objects in step with the field's text. render writes the text from the list,
 * with the rendering flag set so the text watcher skips it. Any other edit goes through reconcile,
 * which rebuilds the list from the segments before the last comma. A drop-down choice passes
 * through convertSelectionToString and then replaceText into addObjectSync, and losing focus sends
 * the trailing text through defaultObject.
 */
package it.iol.mail.ui.widget.tokencompletetextview;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field holding a list of objects (tokens) followed by the text being typed. Tokens are
 * written as their tokenToString followed by ", "; deleting a token's text removes the token,
 * and the typed text becomes a token (through defaultObject) when the field is collapsed or a
 * separator is typed. A drop-down choice becomes a token as it is.
 */
public abstract class TokenCompleteTextView<T> extends AppCompatMultiAutoCompleteTextView {

    public interface TokenListener<T> {
        void onTokenAdded(T token);

        void onTokenRemoved(T token);

        void onTokenIgnored(T token);
    }

    /**
     * Written after each token, so tokens a and b with typed text c read "a, b, c", and the last
     * comma marks where typing starts.
     */
    private static final String SEPARATOR = ", ";

    private final List<T> objects = new ArrayList<>();
    private TokenListener<T> listener;
    /**
     * True only while render sets the text, so the watcher does not reconcile the list against
     * text the list has just produced.
     */
    private boolean rendering;
    /**
     * Set by convertSelectionToString, then taken and cleared by replaceText, which the widget
     * calls with that method's result.
     */
    private T pendingSelection;

    public TokenCompleteTextView(Context context) {
        super(context);
        init();
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setTokenizer(new CommaTokenizer());
        setThreshold(1);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!rendering) {
                    reconcile(s.toString());
                }
            }
        });
    }

    public void setTokenListener(TokenListener<T> listener) {
        this.listener = listener;
    }

    public List<T> getObjects() {
        return new ArrayList<>(objects);
    }

    public boolean shouldIgnoreToken(T token) {
        return false;
    }

    /** The object for free text, or null when the text makes no token. */
    protected abstract T defaultObject(String completionText);

    protected CharSequence tokenToString(T token) {
        return token.toString();
    }

    public void addObjectSync(T object) {
        if (object == null) return;
        // A refused token never enters the list; the listener hears onTokenIgnored instead. Equal
        // objects are not merged, so the same one can be added twice.
        if (shouldIgnoreToken(object)) {
            if (listener != null) listener.onTokenIgnored(object);
            return;
        }
        objects.add(object);
        render(currentCompletionText());
        if (listener != null) listener.onTokenAdded(object);
    }

    public void removeObjectSync(T object) {
        // Only the first equal object is dropped; an object not in the list changes nothing and
        // notifies no one.
        if (objects.remove(object)) {
            render(currentCompletionText());
            if (listener != null) listener.onTokenRemoved(object);
        }
    }

    public void clearCompletionText() {
        render("");
    }

    /** The text typed after the last token. */
    protected String currentCompletionText() {
        String text = getText() == null ? "" : getText().toString();
        int end = text.lastIndexOf(',');
        return (end < 0 ? text : text.substring(end + 1)).trim();
    }

    /** Turns the typed text into a token when the field loses focus. */
    public void performCollapse(boolean hasFocus) {
        if (!hasFocus) {
            String completion = currentCompletionText();
            if (!completion.isEmpty()) {
                // defaultObject may return null. The text is then still cleared and addObjectSync
                // drops the null, so the typed text is lost.
                T object = defaultObject(completion);
                render("");
                addObjectSync(object);
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        performCollapse(focused);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected CharSequence convertSelectionToString(Object selectedItem) {
        // The item is assumed to be a T, and the empty string is what replaceText then receives
        // and ignores.
        pendingSelection = (T) selectedItem;
        return "";
    }

    @Override
    protected void replaceText(CharSequence text) {
        T selection = pendingSelection;
        pendingSelection = null;
        if (selection != null) {
            render("");
            addObjectSync(selection);
        }
    }

    private void render(String completion) {
        StringBuilder builder = new StringBuilder();
        for (T object : objects) {
            builder.append(tokenToString(object)).append(SEPARATOR);
        }
        builder.append(completion);
        rendering = true;
        setText(builder);
        setSelection(builder.length());
        rendering = false;
    }

    /**
     * Brings the objects in line with the text: a token whose text is gone is removed, a new
     * completed segment becomes a token through defaultObject.
     */
    private void reconcile(String text) {
        // Only text before the last comma is split; what follows is the completion and is left
        // alone. Blank segments, as in "a,,b,", are skipped.
        int end = text.lastIndexOf(',');
        List<String> segments = new ArrayList<>();
        if (end >= 0) {
            for (String segment : text.substring(0, end).split(",")) {
                String trimmed = segment.trim();
                if (!trimmed.isEmpty()) segments.add(trimmed);
            }
        }
        List<T> remaining = new ArrayList<>(objects);
        List<T> result = new ArrayList<>();
        List<T> added = new ArrayList<>();
        boolean rerender = false;
        for (String segment : segments) {
            T match = null;
            // A segment claims the first remaining object whose trimmed string equals it, so two
            // identical tokens each take one of two identical segments.
            for (T object : remaining) {
                if (tokenToString(object).toString().trim().equals(segment)) {
                    match = object;
                    break;
                }
            }
            if (match != null) {
                remaining.remove(match);
                result.add(match);
            } else {
                // A new segment whose object is null stays in the text with no object until a
                // later render drops it.
                T object = defaultObject(segment);
                if (object != null) {
                    if (shouldIgnoreToken(object)) {
                        rerender = true;
                        if (listener != null) listener.onTokenIgnored(object);
                    } else {
                        rerender |= !tokenToString(object).toString().trim().equals(segment);
                        result.add(object);
                        added.add(object);
                    }
                }
            }
        }
        // The list is replaced in segment order. Listeners then hear removals before additions,
        // after any redraw has already fixed the text.
        objects.clear();
        objects.addAll(result);
        if (rerender) render(currentCompletionText());
        if (listener != null) {
            for (T object : remaining) listener.onTokenRemoved(object);
            for (T object : added) listener.onTokenAdded(object);
        }
    }
}
