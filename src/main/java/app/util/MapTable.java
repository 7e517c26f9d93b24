/*
 * Table with a fixed width and height and five SparseArray maps keyed by int, plus a listener and
 * metadata that start null.
 */
package app.util;

import android.util.SparseArray;

import app.tablemeta.TableMetadata;

public final class MapTable{
    public final int width;
    public final int height;
    public final SparseArray entries;
    public final SparseArray statuses;
    public final SparseArray sizes;
    public final SparseArray flags;
    public final SparseArray tags;
    public TableListener listener;
    public TableMetadata metadata;

    /**
     * Width and height are stored without checks, so zero or negative sizes are accepted; each
     * SparseArray starts empty.
     */
    public MapTable(int width, int height) {
        this.width = width;
        this.height = height;
        this.entries = new SparseArray();
        this.statuses = new SparseArray();
        this.sizes = new SparseArray();
        this.flags = new SparseArray();
        this.tags = new SparseArray();
    }
}
