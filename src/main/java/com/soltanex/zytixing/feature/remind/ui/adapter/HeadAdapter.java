/*
 * Shows a list of drawable resource ids as images in a RecyclerView and highlights at most one
 * row, the one whose position equals the stored selection. A click stores that row's position as
 * the selection and reports the position and its resource id to the registered listener.
 * setSelectedPos lets the owner set the selection from outside and redraw every row.
 */
package com.soltanex.zytixing.feature.remind.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.R;

import java.util.List;

public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.HeadViewHolder> {
    private Context context;
    /**
     * Assigned as given, not copied; counts and binding read it directly, so the owner's later
     * changes show up only after a notify call.
     */
    private List<Integer> headResIds;
//     当前选中的位置
    private int selectedPos = -1;

    public HeadAdapter(Context context, List<Integer> headResIds) {
        this.context = context;
        this.headResIds = headResIds;
    }

    @Override
    public void onBindViewHolder(HeadViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // 设置图片
        holder.ivHead.setImageResource(headResIds.get(position));
        // Both visibility branches are needed because holders are recycled; without GONE, a
        // highlighted holder would keep its background when rebound at another position.
        holder.viewBg.setVisibility(position == selectedPos ? View.VISIBLE : View.GONE);
        // The lambda captures the position passed to this bind, so it stays accurate only while
        // rows are rebound after any change to the list.
        holder.itemView.setOnClickListener(v -> handleItemClick(this, position, v));
    }

    @NonNull
    @Override
    public HeadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.popup_head_item, parent, false);
        return new HeadViewHolder(itemView);
    }

    // Entry point used by the item click listener
    public static void handleItemClick(HeadAdapter adapter, int position, View view) {
        adapter.selectItem(position, view);
    }

    private void selectItem(int position, View view) {
        selectedPos = position;
        if (listener != null) {
            // 传递参数给activity
            listener.onHeadSelected(position, headResIds.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return headResIds.size();
    }

    // 定义一个点击事件接口
    public interface OnHeadSelectedListener {
        void onHeadSelected(int pos, int resId);
    }

    // 接口监听
    private OnHeadSelectedListener listener;

    // 监听回调
    public void setOnHeadSelectedListener(OnHeadSelectedListener listener) {
        // Only one listener is kept, and a later call replaces the earlier one. With null, clicks
        // still update the selection but report nothing.
        this.listener = listener;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        // Rebinds every row, so passing -1 clears the highlight everywhere.
        notifyDataSetChanged();
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;
        View viewBg;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in popup_head_item, since onBindViewHolder uses these views
            // without a null check.
            ivHead = itemView.findViewById(R.id.iv_head);
            viewBg = itemView.findViewById(R.id.view_selected_bg);
        }
    }
}
