/*
 * Lets one View.OnClickListener class serve two buttons of a SearchAddPhotoAdapter photo row. Each
 * click goes to the holder's static photo handler or delete handler, together with the clicked
 * view.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter;

import android.view.View;

// Shared click listener; kind selects the photo click or the delete click handler.
public final class SearchPhotoClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final SearchAddPhotoAdapter.PhotoViewHolder holder;

    public SearchPhotoClickListener(SearchAddPhotoAdapter.PhotoViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 opens the photo handler; any other value, not just 1, routes to delete.
        switch (kind) {
            case 0:
                SearchAddPhotoAdapter.PhotoViewHolder.onPhotoClickListener(holder, v);
                break;
            default:
                SearchAddPhotoAdapter.PhotoViewHolder.onDeleteClickListener(holder, v);
                break;
        }
    }
}
