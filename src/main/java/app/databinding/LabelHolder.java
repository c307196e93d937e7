/*
 * Holds a row's root layout and its label text view, both final and set once in the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelHolder {
    public final ConstraintLayout root;
    public final TextView label;

    public LabelHolder(
            ConstraintLayout root,
            TextView label) {
        this.root = root;
        this.label = label;
    }
}
