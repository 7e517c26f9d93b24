/*
 * Shows a list of color strings as tinted swatches in a RecyclerView and passes a tapped swatch's
 * color string to an optional listener. The constructor keeps the caller's list as given, with no
 * copy. updateData swaps in a new list and redraws every row, because notifyDataSetChanged reports
 * no per-item changes. Each string must be a format Color.parseColor accepts, such as "#FF5722";
 * anything else throws IllegalArgumentException during binding.
 */
package com.soltanex.zytixing.feature.birthday.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.R;

import java.util.List;

public class ColorHistoryAdapter extends RecyclerView.Adapter<ColorHistoryAdapter.ColorViewHolder> {
    private List<String> historyColors;
    /**
     * Null until setOnColorSelectedListener is called; taps are ignored while it is null.
     */
    private OnColorSelectedListener listener;
    private Context context;

    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }

    public ColorHistoryAdapter(Context context, List<String> historyColors) {
        this.context = context;
        this.historyColors = historyColors;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.color_history_choose_item, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        String color = historyColors.get(position);
        // Tints the swatch view's existing background drawable, so its shape stays; a view with no
        // background shows no color at all.
        holder.colorView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
        // The listener field is read at click time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelected(color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return historyColors.size();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        View colorView;
        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.history_choose_color);
        }
    }

    /**
     * Replaces the list reference without copying, so later changes to the old list no longer
     * reach this adapter.
     */
    public void updateData(List<String> historyColors) {
        this.historyColors = historyColors;
        notifyDataSetChanged();
    }
}
