/*
 * Builds a view binding for a layout with ten child views, each wrapped in its own
 * MessageItemShimmerBinding. bind looks the children up under the given root in the order item_1,
 * item_10, then item_2 through item_9, and binds each one as soon as it is found. Only when all
 * ten exist does it construct the binding, with the root cast to ConstraintLayout. If any lookup
 * returns null, control leaves the nested block and an exception names the first missing id, so a
 * caller never receives a partial binding. getRoot returns the root that bind received.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import it.telberio.virgiliomailapp.R;

public final class ShimmerMessagesBinding implements ViewBinding {
    /**
     * Each itemN field wraps the child with id item_N; item10 is declared second, following the
     * lexical order of the names.
     */
    @NonNull
    public final MessageItemShimmerBinding item1;
    @NonNull
    public final MessageItemShimmerBinding item10;
    @NonNull
    public final MessageItemShimmerBinding item2;
    @NonNull
    public final MessageItemShimmerBinding item3;
    @NonNull
    public final MessageItemShimmerBinding item4;
    @NonNull
    public final MessageItemShimmerBinding item5;
    @NonNull
    public final MessageItemShimmerBinding item6;
    @NonNull
    public final MessageItemShimmerBinding item7;
    @NonNull
    public final MessageItemShimmerBinding item8;
    @NonNull
    public final MessageItemShimmerBinding item9;

    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores references only; bind does all lookups and null checks and passes the children in
     * this same order.
     */
    public ShimmerMessagesBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull MessageItemShimmerBinding item1,
                                   @NonNull MessageItemShimmerBinding item10,
                                   @NonNull MessageItemShimmerBinding item2,
                                   @NonNull MessageItemShimmerBinding item3,
                                   @NonNull MessageItemShimmerBinding item4,
                                   @NonNull MessageItemShimmerBinding item5,
                                   @NonNull MessageItemShimmerBinding item6,
                                   @NonNull MessageItemShimmerBinding item7,
                                   @NonNull MessageItemShimmerBinding item8,
                                   @NonNull MessageItemShimmerBinding item9) {
        this.rootView = rootView;
        this.item1 = item1;
        this.item10 = item10;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
    }

    /**
     * findViewById searches rootView and its descendants, so rootView must be a ConstraintLayout
     * that contains all ten ids.
     */
    @NonNull
    public static ShimmerMessagesBinding bind(@NonNull View rootView) {
        // id is set to each id just before its lookup, so after a failed check it still names the
        // missing view.
        int id;
        // The labeled block gives every failed null check a single exit: control falls through to
        // the code after it.
        missingId:
        {
            id = R.id.item_1;
            View item1 = rootView.findViewById(id);
            if (item1 != null) {
                // A child is bound before the next id is looked up, so bindings for earlier
                // children already exist when a later one turns out to be missing.
                MessageItemShimmerBinding item1Binding = MessageItemShimmerBinding.bind(item1);
                id = R.id.item_10;
                View item10 = rootView.findViewById(id);
                if (item10 != null) {
                    MessageItemShimmerBinding item10Binding = MessageItemShimmerBinding.bind(item10);
                    id = R.id.item_2;
                    View item2 = rootView.findViewById(id);
                    if (item2 != null) {
                        MessageItemShimmerBinding item2Binding = MessageItemShimmerBinding.bind(item2);
                        id = R.id.item_3;
                        View item3 = rootView.findViewById(id);
                        if (item3 != null) {
                            MessageItemShimmerBinding item3Binding = MessageItemShimmerBinding.bind(item3);
                            id = R.id.item_4;
                            View item4 = rootView.findViewById(id);
                            if (item4 != null) {
                                MessageItemShimmerBinding item4Binding = MessageItemShimmerBinding.bind(item4);
                                id = R.id.item_5;
                                View item5 = rootView.findViewById(id);
                                if (item5 != null) {
                                    MessageItemShimmerBinding item5Binding = MessageItemShimmerBinding.bind(item5);
                                    id = R.id.item_6;
                                    View item6 = rootView.findViewById(id);
                                    if (item6 != null) {
                                        MessageItemShimmerBinding item6Binding = MessageItemShimmerBinding.bind(item6);
                                        id = R.id.item_7;
                                        View item7 = rootView.findViewById(id);
                                        if (item7 != null) {
                                            MessageItemShimmerBinding item7Binding = MessageItemShimmerBinding.bind(item7);
                                            id = R.id.item_8;
                                            View item8 = rootView.findViewById(id);
                                            if (item8 != null) {
                                                MessageItemShimmerBinding item8Binding = MessageItemShimmerBinding.bind(item8);
                                                id = R.id.item_9;
                                                View item9 = rootView.findViewById(id);
                                                if (item9 != null) {
                                                    MessageItemShimmerBinding item9Binding = MessageItemShimmerBinding.bind(item9);
                                                    // The arguments follow the lookup order, with
                                                    // item10Binding second.
                                                    return new ShimmerMessagesBinding((ConstraintLayout) rootView,
                                                            item1Binding, item10Binding, item2Binding,
                                                            item3Binding, item4Binding, item5Binding,
                                                            item6Binding, item7Binding, item8Binding,
                                                            item9Binding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if item_4 is absent, then item_1, item_10, item_2 and item_3 were found, id
        // holds R.id.item_4, and its full resource name goes into the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Reports the absent view through a NullPointerException instead of returning null, so the
        // caller learns which id is missing.
        throw new NullPointerException("Missing required view with ID: "+missingId2);
    }

    /**
     * Narrows the return type from View to ConstraintLayout, which Java allows for an override.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
