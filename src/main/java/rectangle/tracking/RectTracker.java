/*
 * Keeps rectangle records in a flat long array, three longs per record. flush applies the work
 * marked by the dirty, pending and needsCompact flags and then checks the debounce deadline held
 * in TrackingState. Compaction copies live records into a spare array and swaps the two arrays
 * instead of allocating a new one. Each flag is cleared before its work runs.
 */
package rectangle.tracking;

import app.callbacks.MultiTaskRunnable;

import app.dispatch.DispatchLambda;

import android.os.Handler;

import org.jetbrains.annotations.NotNull;

import collection.CallbackList;
import collection.ObjectList;
import collection.SemanticsNodeMap;
import functions.ActionCallback;

public final class RectTracker {
    public final RectStorage rects;
    public final TrackingState state;
    public final CallbackList changeMap;
    public long debounceDeadline;
    public boolean dirty;
    public boolean pending;

    public final DispatchLambda flushTask;
    public final changes.ChangeBuffer cache;
    public MultiTaskRunnable changeListener;
    public boolean needsCompact;

    public RectTracker() {
        RectStorage tmp_rs = new RectStorage();
        // 192 longs hold 64 three-long records; spare has the same size because compaction stops
        // copying once spare is full.
        tmp_rs.data = new long[192];
        tmp_rs.spare = new long[192];
        this.rects = tmp_rs;
        this.state = new TrackingState();
        this.changeMap = new CallbackList();
        this.debounceDeadline = -1L;
        this.flushTask = new DispatchLambda(28,this);
        this.cache = new changes.ChangeBuffer();
    }

    @NotNull
    public final RectStorage getRects() {
        return this.rects;
    }

    public final void flush() {
        Handler handler = threading.MainHandler.handler;
        long now = System.currentTimeMillis();
        if (this.dirty) {
            this.dirty = false;
            ObjectList list = this.changeMap;
            Object[] items = list.items;
            int count = list.size;
            // Runs the registered callbacks in list order, reading only the first size slots
            // because the backing array can be longer.
            for (int n = 0; n < count; n++) {
                ((ActionCallback) items[n]).invoke();
            }
            // 每条记录占 3 个 long，第三个 long 的第 61 位为标志位
            long[] targets = this.rects.data;
            int cap = this.rects.size;
            // n < length - 2 keeps n + 2 inside the array, and n < size stops at the last live
            // record; for example, size 6 visits n = 0 and n = 3.
            for (int n = 0; n < targets.length - 2 && n < cap; n += 3) {
                long l = targets[n + 2];
                if (((int) (l >> 61) & 1) != 0) {
                    long l2 = targets[n];
                    long l3 = targets[n + 1];
                    // The low 26 bits of the third long give the key into the rect-changed map.
                    if (this.state.rectChangedMap.get((int) l & 0x3FFFFFF) != null) {
                        throw new ClassCastException();
                    }
                }
            }
            // 清除第 61 位标志
            long[] flagged = this.rects.data;
            int flaggedCount = this.rects.size;
            for (int n = 0; n < flagged.length - 2 && n < flaggedCount; n += 3) {
                // The flag is cleared only after the scan above, which reads the same bit.
                flagged[n + 2] &= 0xDFFFFFFFFFFFFFFFL;
            }
        }
        if (this.pending) {
            this.pending = false;
            SemanticsNodeMap nodes = this.state.rectChangedMap;
            Object[] values = nodes.values;
            long[] metadata = nodes.metadata;
            // metadata.length - 2 is the index of the last control group; a metadata array shorter
            // than 2 skips the scan.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // 遍历映射中所有已占用的槽位
                while (true) {
                    long slots = metadata[group];
                    // A group is scanned unless the mask test sets the high bit in all eight
                    // control bytes; inside the group, a byte below 128 marks an occupied slot,
                    // and bytes are read low byte first by shifting right 8.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Before the last group, group - lastGroup is negative, so the term is 0
                        // and all 8 slots are read; at the last group the difference is 0, ~0 >>>
                        // 31 is 1, and only 7 slots are read.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int k = 0; k < slotCount; k++) {
                            if ((slots & 0xFFL) < 128L && values[(group << 3) + k] != null) {
                                throw new ClassCastException();
                            }
                            slots >>= 8;
                        }
                        // Only the last group can be partial, so the scan ends there.
                        if (slotCount != 8) break;
                    }
                    if (group == lastGroup) break;
                    group++;
                }
            }
        }
        if (this.needsCompact) {
            this.needsCompact = false;
            RectStorage compactStorage = this.rects;
            long[] targets = compactStorage.data;
            int cap = compactStorage.size;
            long[] spare = compactStorage.spare;
            int written = 0;
            // 将未删除的记录复制到备用数组，然后交换两个数组
            for (int n = 0; n < targets.length - 2 && written < spare.length - 2 && n < cap; n += 3) {
                int flagIndex = n + 2;
                // Records whose third long equals this sentinel are left out; for example, with
                // size 9 and a matching middle record, written ends at 6.
                if (targets[flagIndex] != 2305843009213693951L) {
                    spare[written] = targets[n];
                    spare[written + 1] = targets[n + 1];
                    spare[written + 2] = targets[flagIndex];
                    written += 3;
                }
            }
            compactStorage.size = written;
            compactStorage.data = spare;
            // The old data array becomes the spare for the next compaction.
            compactStorage.spare = targets;
        }
        // A future deadline skips the final scan and keeps the deadline. The idle value -1 is
        // never later than now, so in that case the scan runs and the deadline is reset to -1.
        if (this.state.minDebounceDeadline > now) {
            return;
        }
        SemanticsNodeMap nodes = this.state.rectChangedMap;
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // 遍历映射中所有已占用的槽位
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int k = 0; k < slotCount; k++) {
                        if ((slots & 0xFFL) < 128L && values[(group << 3) + k] != null) {
                            throw new ClassCastException();
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) break;
                }
                if (group == lastGroup) break;
                group++;
            }
        }
        this.state.minDebounceDeadline = -1L;
    }
}
