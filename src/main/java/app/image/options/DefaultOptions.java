/*
 * Builds one ImageOptions in a static initializer and fills each field it sets with a fixed
 * default, taking the layout and drawable numbers from LayoutIds and DrawableIds. getInstance on
 * the shared instance then hands out that same object to every caller. The fields are assigned
 * directly, so a change made through the returned object is seen by every later caller.
 */
package app.image.options;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class DefaultOptions {

    public static final DefaultOptions shared = new DefaultOptions();

    /**
     * Holds copies of the DrawableIds values read at initialization, so reassigning those
     * non-final fields later does not change what this object holds.
     */
    public static final ImageOptions opts;

    // Built once; every caller shares the same default options instance.
    static {
        ImageOptions options = new ImageOptions();
        options.ownerRef = new WeakReference<>(null);
        options.items = new ArrayList<>();
        options.extraItems = new ArrayList<>();
        options.label = "";
        options.minScale = 1.0F;
        options.mediumScale = 3.0F;
        options.maxScale = 5.0F;
        options.showIndicator = true;
        options.showCloseButton = true;
        options.animationDuration = 200;
        options.showDownloadButton = true;
        options.zoomEnabled = true;
        options.doubleTapZoomEnabled = true;
        options.dragCloseEnabled = true;
        options.loadMode = LoadMode.Auto;
        options.layoutMode = LayoutMode.Default;
        options.previewLayoutId = LayoutIds.sh_layout_preview;
        options.indicatorBackgroundRes = DrawableIds.shape_indicator_bg;
        options.closeIconRes = DrawableIds.ic_action_close;
        options.closeIconColor = -1;
        options.downloadIconRes = DrawableIds.icon_download_new;
        options.downloadIconColor = -1;
        options.loadFailedRes = DrawableIds.load_failed;
        options.loadFailedColor = -1;
        opts = options;
    }

    @NotNull
    public final ImageOptions getInstance() {
        return opts;
    }
}
