/*
 * Displays a fixed array of color strings as solid swatches and passes the tapped color string to
 * an optional listener. It paints each swatch with setBackgroundColor, which replaces whatever
 * background the item view had. No method swaps the array after construction. Each entry must
 * parse with Color.parseColor, for example "#2196F3", or binding throws.
 */
package com.soltanex.zytixing.feature.birthday.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanex.zytixing.R;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {
    /**
     * The item count is this array's length, so a null array fails as soon as getItemCount runs.
     */
    private String[] colors;
    private OnColorSelectedListener listener;
    private Context context;

    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }

    public ColorPickerAdapter(Context context, String[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.color_all_item, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        String color = colors[position];
        // Replaces the view's background drawable with a plain color, so any shape in the layout's
        // background is lost.
        holder.colorView.setBackgroundColor(Color.parseColor(color));
        // The listener is looked up at click time, so a late setOnColorSelectedListener still
        // takes effect; taps do nothing while none is set.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelected(color);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        View colorView;
        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.view_color);
        }
    }
}
