package callback;

import android.view.View;

/**
 * Click listener that a binding creates for each clickable view: it passes its id to the binding,
 * which switches on it.
 */
public final class ActionClickListener implements View.OnClickListener {
    private final ActionClickHandler handler;
    private final int id;

    public ActionClickListener(ActionClickHandler handler, int id) {
        this.handler = handler;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(id);
    }

    public interface ActionClickHandler {
        void onClick(int id);
    }
}
