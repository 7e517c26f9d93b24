/*
 * Orders semantics nodes by their window bounds in one of three modes, chosen by the shared
 * instances. LEFT_TOP_ORDER sorts left to right and RIGHT_TOP_ORDER sorts right to left, and both
 * break ties by top and then by bottom. LINE_ORDER instead compares pairs whose first element is a
 * Bounds, by top and then by bottom. Float.compare is used throughout, so NaN sorts above every
 * number and -0.0 sorts below 0.0.
 */
package compose.ui;

import geometry.Bounds;

import java.util.Comparator;

import semantics.SemanticsNode;

import tuples.Pair;

public final class BoundsComparator implements Comparator {
    /**
     * Mode 0 compares left edges in ascending order. For example, left 10 sorts before left 20,
     * and equal lefts go on to top, bottom and then right.
     */
    public static final BoundsComparator LEFT_TOP_ORDER;
    /**
     * Mode 1 mirrors mode 0 for the horizontal edges: a larger right edge sorts first, and the
     * final tie-break puts a larger left edge first.
     */
    public static final BoundsComparator RIGHT_TOP_ORDER;
    public static final BoundsComparator LINE_ORDER;
    /**
     * Any value other than 0 or 1 selects the pair comparison, which expects Pair arguments and
     * not SemanticsNode.
     */
    public final int mode;

    static {
        LEFT_TOP_ORDER = new BoundsComparator(0);
        RIGHT_TOP_ORDER = new BoundsComparator(1);
        LINE_ORDER = new BoundsComparator(2);
    }

    public BoundsComparator(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch(this.mode) {
            case 0: {
                SemanticsNode firstNode = (SemanticsNode) first;
                SemanticsNode secondNode = (SemanticsNode) second;
                Bounds firstBounds = firstNode.getBoundsInWindow();
                Bounds secondBounds = secondNode.getBoundsInWindow();
                // Each later key is compared only when every earlier key is exactly equal.
                int result = Float.compare(firstBounds.getLeft(), secondBounds.getLeft());
                if(result == 0) {
                    result = Float.compare(firstBounds.getTop(), secondBounds.getTop());
                    if(result == 0) {
                        result = Float.compare(firstBounds.getBottom(), secondBounds.getBottom());
                        return result == 0 ? Float.compare(firstBounds.getRight(), secondBounds.getRight()) : result;
                    }
                }
                return result;
            }
            case 1: {
                SemanticsNode firstNode = (SemanticsNode) first;
                SemanticsNode secondNode = (SemanticsNode) second;
                Bounds firstBounds = firstNode.getBoundsInWindow();
                Bounds secondBounds = secondNode.getBoundsInWindow();
                // The arguments are swapped here, so that right edges sort in descending order.
                int result = Float.compare(secondBounds.getRight(), firstBounds.getRight());
                if(result == 0) {
                    result = Float.compare(firstBounds.getTop(), secondBounds.getTop());
                    if(result == 0) {
                        result = Float.compare(firstBounds.getBottom(), secondBounds.getBottom());
                        return result == 0 ? Float.compare(secondBounds.getLeft(), firstBounds.getLeft()) : result;
                    }
                }
                return result;
            }
            // Only the first element of each pair is compared, and it must be a Bounds. Two pairs
            // with equal top and bottom compare as 0.
            default: {
                Pair firstPair = (Pair) first;
                Pair secondPair = (Pair) second;
                int result = Float.compare(((Bounds) firstPair.getFirst()).getTop(), ((Bounds) secondPair.getFirst()).getTop());
                return result == 0 ? Float.compare(((Bounds) firstPair.getFirst()).getBottom(), ((Bounds) secondPair.getFirst()).getBottom()) : result;
            }
        }
    }
}
