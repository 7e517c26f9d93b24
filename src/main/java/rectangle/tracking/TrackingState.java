/*
 * Mutable state read by RectTracker.flush: the rect-changed map it scans, the debounce deadline it
 * compares with the clock, two offsets kept as raw longs, and an optional view-to-window matrix.
 * Getters and setters read and write these fields directly.
 */
package rectangle.tracking;

import geometry.OffsetCompanion;
import geometry.OffsetHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import collection.SemanticsDefaults;
import collection.SemanticsIntMap;

public final class TrackingState {

    public long screenOffset;
    public long windowOffset;

    public final SemanticsIntMap rectChangedMap;

    public long minDebounceDeadline;

    public float[] viewToWindowMatrix;

    public TrackingState() {
        SemanticsIntMap nodeMap = SemanticsDefaults.EMPTY;
        // Each TrackingState gets its own fresh map.
        this.rectChangedMap = new SemanticsIntMap();

        // 最小节流截止时间 (-1 表示不激活)
        this.minDebounceDeadline = -1L;
        OffsetCompanion companion = OffsetHolder.Companion;
        // Both offsets start at the zero value supplied by OffsetHolder.Companion.
        this.windowOffset = companion.getZero_nOcc_ac();
        this.screenOffset = companion.getZero_nOcc_ac();
    }
    @Nullable
    public final ChangeEntries getGlobalChangeEntries() {
        return null;
    }
    public final void setGlobalChangeEntries(@Nullable ChangeEntries entries) {
    }
    @Nullable
    public final float[] getViewToWindowMatrix_3i98HWw() {
        return this.viewToWindowMatrix;
    }
    public final void setViewToWindowMatrix_Q8lPUPs(@Nullable float[] matrix) {
        // The array reference is stored as given, so the caller's later writes to it show through
        // the getter; passing null clears it.
        this.viewToWindowMatrix = matrix;
    }
    public final long getMinDebounceDeadline() {
        return this.minDebounceDeadline;
    }
    public final void setMinDebounceDeadline(long deadline) {
        this.minDebounceDeadline = deadline;
    }
    @NotNull
    public final SemanticsIntMap getRectChangedMap() {
        return this.rectChangedMap;
    }
    public final long getWindowOffset_nOcc_ac() {
        return this.windowOffset;
    }
    public final void setWindowOffset__gyyYBs(long offset) {
        this.windowOffset = offset;
    }
    public final long getScreenOffset_nOcc_ac() {
        return this.screenOffset;
    }
    public final void setScreenOffset__gyyYBs(long offset) {
        this.screenOffset = offset;
    }
}
