/*
 * Chains two comparators for sorting semantics nodes. The primary comparator sees the nodes
 * themselves. On a tie, the secondary comparator receives the nodes' layout nodes instead.
 */
package compose.ui;

import java.util.Comparator;

import semantics.SemanticsNode;

public final class ThenLayoutNodeComparator implements Comparator {
    /**
     * Decides the order by itself whenever it returns a non-zero result.
     */
    public final Comparator primary;
    public final Comparator secondary;

    public ThenLayoutNodeComparator(Comparator primary, Comparator secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // Falls back to comparing the nodes' layout nodes when the primary order ties.
    @Override
    public final int compare(Object a, Object b) {
        int result = this.primary.compare(a, b);
        // The cast to SemanticsNode happens only on a tie, so the secondary comparator must accept
        // layout nodes and not semantics nodes.
        return result == 0 ? this.secondary.compare(((SemanticsNode) a).getLayoutNode$ui_release(), ((SemanticsNode) b).getLayoutNode$ui_release()) : result;
    }
}
