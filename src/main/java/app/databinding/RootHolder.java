/*
 * Holds one ConstraintLayout reference, fixed at construction, in the public root field.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootHolder
{
    public final ConstraintLayout root;

    public RootHolder(ConstraintLayout constraintLayout)
    {
        root = constraintLayout;
    }
}
