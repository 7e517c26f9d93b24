/*
 * Start and end each report one view holder with its position; moving reports a source and target
 * pair.
 */
package drag;

import androidx.recyclerview.widget.F0_2;

public interface ItemDragListener {
    void onItemDragStart(F0_2 viewHolder, int position);
    void onItemDragMoving(F0_2 source, int from, F0_2 target, int to);
    void onItemDragEnd(F0_2 viewHolder, int position);
}
