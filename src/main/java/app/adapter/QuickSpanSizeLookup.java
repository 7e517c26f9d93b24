/*
 * Decides how many grid columns an item occupies for a grid layout manager. An adapter of type
 * FullSpanAdapter gives every item the manager's full span count. An adapter that is a
 * FullSpanItemProvider gives it only to items whose view type it marks as full-span. All other
 * items are sized by the lookup stored in originalSpanSizeLookup, or get one column when none is
 * stored.
 */
package app.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;

import fullspan.FullSpanAdapter;

import org.jetbrains.annotations.Nullable;

import span.FullSpanItemProvider;

public final class QuickSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * Lookup consulted for items that are not forced full-span; it is null until set, and then
     * those items fall back to a span of 1.
     */
    public GridLayoutManager.SpanSizeLookup originalSpanSizeLookup;
    public final QuickGridLayoutManager layoutManager;

    public QuickSpanSizeLookup(QuickGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        RecyclerView.Adapter adapter = this.layoutManager.b;
        // With no adapter there is no view type to inspect, so every position gets a single
        // column.
        if(adapter == null) {
            return 1;
        }
        // This check comes before the provider check, so an adapter that is both types makes every
        // item full-span without its view types being looked at.
        if(adapter instanceof FullSpanAdapter) {
            return this.layoutManager.getSpanCount();
        }
        if(!(adapter instanceof FullSpanItemProvider)) {
            GridLayoutManager.SpanSizeLookup lookup = this.originalSpanSizeLookup;
            if(lookup == null) {
                return 1;
            }
            return lookup.getSpanSize(position);
        }
        // The view type, not the position, decides a full-span item. For example, with a span
        // count of 3, every item whose type the provider accepts spans all 3 columns.
        int itemViewType = adapter.getItemViewType(position);
        if(((FullSpanItemProvider) adapter).isFullSpanItem(itemViewType)) {
            return this.layoutManager.getSpanCount();
        }
        // Items that are not full-span are sized exactly as they would be without this class.
        GridLayoutManager.SpanSizeLookup lookup = this.originalSpanSizeLookup;
        if(lookup == null) {
            return 1;
        }
        return lookup.getSpanSize(position);
    }

    @Nullable
    public final GridLayoutManager.SpanSizeLookup getOriginalSpanSizeLookup() {
        return this.originalSpanSizeLookup;
    }

    public final void setOriginalSpanSizeLookup(@Nullable GridLayoutManager.SpanSizeLookup lookup) {
        this.originalSpanSizeLookup = lookup;
    }
}
