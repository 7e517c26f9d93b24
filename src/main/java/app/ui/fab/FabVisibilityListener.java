package app.ui.fab;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Observer object for listening to FAB visibility changes.
 */
public abstract class FabVisibilityListener {

    /**
     * Both callbacks default to no-ops, so subclasses override only what they need.
     */
    public void onHide() {}

    public void onShow(FloatingActionButton fab) {
    }
}
