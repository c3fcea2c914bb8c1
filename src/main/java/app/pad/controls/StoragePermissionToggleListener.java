/*
 * Handles the record toggle: it checks both storage permissions and asks for them if either is
 * missing; otherwise it starts recording when the button is checked and stops it when unchecked.
 * The checked button id is not consulted.
 */
package app.pad.controls;

import torravel.tech.beatmaker.presentation.pad.PadFragment;

import android.content.Context;

import app.ui.BaseViewModel;
import app.pad.viewmodels.PadRecordingViewModel;
import app.pad.viewmodels.PadRecordingClicked;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Objects;

public final class StoragePermissionToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final PadFragment fragment;

    public StoragePermissionToggleListener(PadFragment padFragment) {
        this.fragment = padFragment;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        PadFragment padFragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padFragment, "this$0");
        // The same two permissions are listed again in the request below, so the check and the
        // request match only while both lists are edited together.
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        Context context = padFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$wasPermissionsGranted");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Granted only when every storage permission is granted.
        boolean granted = true;
        int index = 0;
        while (true) {
            // 2 is the length of the permissions array, and the loop stops at the first permission
            // that is not granted.
            if (index >= 2) {
                break;
            }
            String permission = permissions[index];
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$wasPermissionGranted");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
            // Any result other than PERMISSION_GRANTED (0) counts as missing; for example, with
            // write granted and read denied, index 0 passes, index 1 fails, and granted ends up
            // false.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                granted = false;
                break;
            } else {
                index++;
            }
        }
        if (!granted) {
            // When a permission is missing, this toggle change neither starts nor stops recording;
            // 100 is the request code that the system hands back along with the result.
            padFragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
        } else if (isChecked) {
            PadRecordingViewModel garleRex = padFragment.getRecordingViewModel();
            Objects.requireNonNull(garleRex);
            PadScreenControlsKt.onRecordClick(garleRex);
        } else {
            padFragment.getRecordingViewModel().stopRecording(false);
        }
    }
}
