/*
 * Adapts three callback interfaces onto static handlers of SearchSettingsInfoActivity: activity
 * results, head-picker selection and confirmation-dialog confirm. One instance per kind value can
 * then be registered wherever a listener is needed. The kind fixed at construction picks the
 * handler, and the result object is cast to the type that handler expects. A registration must
 * therefore pair each kind with the launcher or dialog whose result type matches.
 */
package com.soltanex.zytixing.feature.remind.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.soltanex.zytixing.feature.remind.ui.adapter.HeadAdapter;
import com.soltanex.zytixing.utils.ConfirmationDialog;

import java.util.Map;

// One shared callback class; kind selects which activity handler is invoked.
public final class SearchSettingsClickHandler implements ActivityResultCallback, HeadAdapter.OnHeadSelectedListener, ConfirmationDialog.OnRightListener {

    /**
     * The meaning depends on which method is called. In onActivityResult, 0, 4, 5, 6 and 7 have
     * their own branches and any other value falls to the head-image result. In onCallback, 2, 3
     * and 9 are explicit and anything else opens camera settings.
     */
    public final int kind;
    /**
     * Passed as the first argument to every static handler below.
     */
    public final SearchSettingsInfoActivity activity;

    public SearchSettingsClickHandler(SearchSettingsInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        // Each cast throws ClassCastException if the launcher registered with this kind delivers
        // another type. For example, kind 4 unboxes a Boolean, so a null result there would throw
        // NullPointerException.
        switch (kind) {
            case 0:
                SearchSettingsInfoActivity.onImagePermissionResult(activity, (Map) result);
                break;
            case 4:
                SearchSettingsInfoActivity.onCameraPermissionResult(activity, (boolean) result);
                break;
            case 5:
                SearchSettingsInfoActivity.onTakePictureResult(activity, (ActivityResult) result);
                break;
            case 6:
                SearchSettingsInfoActivity.onPickImagesResult(activity, (ActivityResult) result);
                break;
            case 7:
                SearchSettingsInfoActivity.onLocationPermissionResult(activity, (Map) result);
                break;
            default:
                // Any kind without its own case, for example 1, lands here, so a new result kind
                // must get its own case or it will be handled as a head-image result.
                SearchSettingsInfoActivity.onSelectHeadImageResult(activity, (ActivityResult) result);
                break;
        }
    }

    @Override
    public void onCallback() {
        switch (kind) {
            case 2:
                SearchSettingsInfoActivity.openAppSettings(activity);
                break;
            case 3:
                SearchSettingsInfoActivity.openLocationSettings(activity);
                break;
            case 9:
                SearchSettingsInfoActivity.openAppSettingsFromRationale(activity);
                break;
            default:
                SearchSettingsInfoActivity.openCameraSettings(activity);
                break;
        }
    }

    @Override
    public void onHeadSelected(int arg1, int arg2) {
        SearchSettingsInfoActivity.handleHeadSelected(activity, arg1, arg2);
    }
}
