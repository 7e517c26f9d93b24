/*
 * Turns a no-argument callback into a call on one of six static methods of
 * SearchSettingsInfoActivity and passes the method's return value back unchanged. The kind fixed
 * at construction decides which method runs. The targets cover showing the head image, the
 * add-photo click, and taking or picking an avatar or album photo.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import functions.ActionCallback;

// One shared supplier class; kind selects which activity handler is invoked.
public final class SearchSettingsSupplier implements ActionCallback {

    public final int kind;
    public final SearchSettingsInfoActivity activity;

    public SearchSettingsSupplier(SearchSettingsInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 map one to one; 5 and every other value fall to the permission-gated photo
        // picker. An unknown kind therefore still starts picking rather than failing.
        switch (kind) {
            case 0:
                return SearchSettingsInfoActivity.showHeadImage(activity);
            case 1:
                return com.soltanex.zytixing.feature.remind.ui.activity.SearchSettingsInfoActivity.onAddPhotoClick(activity);
            case 2:
                return com.soltanex.zytixing.feature.remind.ui.activity.SearchSettingsInfoActivity.onTakeAvatarPhoto(activity);
            case 3:
                return com.soltanex.zytixing.feature.remind.ui.activity.SearchSettingsInfoActivity.onSelectAvatarFromAlbum(activity);
            case 4:
                return com.soltanex.zytixing.feature.remind.ui.activity.SearchSettingsInfoActivity.onTakeAlbumPhoto(activity);
            default:
                return com.soltanex.zytixing.feature.remind.ui.activity.SearchSettingsInfoActivity.onPickPhotoAfterPermission(activity);
        }
    }
}
