/*
 * A plain holder with no data binding base. It keeps the ten row bindings so that a caller can
 * reach the views of any row by field.
 */
package app.databinding;

import androidx.annotation.NonNull;

/**
 * The folder screen's loading placeholder: ten shimmer rows (item_1 to item_10), bound by
 * FolderContentBinding from the view in its slot 4. The arguments come in its lookup order,
 * item 10 second.
 */
public final class ToolbarBinding {
    @NonNull
    public final MessageItemShimmerBinding item1;
    /**
     * item10 is declared second, next to item1, to match the constructor. Keep both orders in step
     * with the caller that builds this object.
     */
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

    public ToolbarBinding(@NonNull MessageItemShimmerBinding item1, @NonNull MessageItemShimmerBinding item10,
            @NonNull MessageItemShimmerBinding item2, @NonNull MessageItemShimmerBinding item3,
            @NonNull MessageItemShimmerBinding item4, @NonNull MessageItemShimmerBinding item5,
            @NonNull MessageItemShimmerBinding item6, @NonNull MessageItemShimmerBinding item7,
            @NonNull MessageItemShimmerBinding item8, @NonNull MessageItemShimmerBinding item9) {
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
}
