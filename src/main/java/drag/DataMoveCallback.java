/*
 * Receives an index to remove, or a from and to position pair for a move.
 */
package drag;

public interface DataMoveCallback {
    void dataRemoveAt(int index);
    void dataMove(int fromPos, int toPos);
}
