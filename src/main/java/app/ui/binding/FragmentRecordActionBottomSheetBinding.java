/*
 * Gives a record's action sheet typed access to its name text and the three action rows; the root
 * is private and exposed only through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of fragment_record_action_bottom_sheet: the record's name and the rename, share and
 * delete rows. The other views are looked up by RecordActionBindingFactory but not kept.
 */
public final class FragmentRecordActionBottomSheetBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout llDelete;

    public final LinearLayout llRename;

    public final LinearLayout llShare;

    public final AppCompatTextView tvRecordName;

    /**
     * The twelve parameters are positional and several share a type: llDelete, llRename and
     * llShare are all LinearLayout, and tvDelete, tvRecordName, tvRename and tvShare are all
     * AppCompatTextView, so an argument in the wrong slot compiles and binds the wrong view.
     */
    public FragmentRecordActionBottomSheetBinding(ConstraintLayout rootView, View divider,
                                                  AppCompatImageView ivDelete, AppCompatImageView ivRename,
                                                  AppCompatImageView ivShare, LinearLayout llDelete,
                                                  LinearLayout llRename, LinearLayout llShare,
                                                  AppCompatTextView tvDelete, AppCompatTextView tvRecordName,
                                                  AppCompatTextView tvRename, AppCompatTextView tvShare) {
        this.rootView = rootView;
        this.llDelete = llDelete;
        this.llRename = llRename;
        this.llShare = llShare;
        this.tvRecordName = tvRecordName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
