/*
 * Keeps the pad EQ state in step with GarleRex. toggleSection and setEnabled both update LiveData
 * for the view and then call applyEqToSections, which turns the set flags into an int array of
 * section keys and passes it on. Both setters call setValue, so they must run on the main thread.
 */
package app.pad.viewmodels;

import torravel.tech.beatmaker.utils.garleRex.GarleRex;

import android.util.SparseBooleanArray;

import androidx.lifecycle.MutableLiveData;

import app.ui.BaseViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;

/**
 * Holds the set of pad sections chosen for EQ. It forwards the EQ on/off state to the GarleRex,
 * either for those sections or, when none are chosen, for the whole pad.
 */
public final class PadEqViewModel extends BaseViewModel {
    public final GarleRex garleRex;
    /**
     * Null until setEnabled first posts a value; toggleSection then treats the EQ as off.
     */
    public final MutableLiveData<Boolean> enabledLiveData;
    public final MutableLiveData<SparseBooleanArray> selectedSectionsLiveData;
    /**
     * Toggled-off flags are stored as false rather than removed, so keys can remain with a false
     * value; applyEqToSections filters those out.
     */
    public final SparseBooleanArray selectedSections;
    /**
     * Last value asked for, stored even when locked keeps it from being applied.
     */
    public boolean enabled;
    /**
     * While true, only turning the EQ on is applied; a request to turn it off is stored but not
     * passed on.
     */
    public boolean locked;
    
    public PadEqViewModel(GarleRex garleRex) {
        super();
        Intrinsics.checkNotNullParameter(garleRex, "garleRex");
        
        this.garleRex = garleRex;
        this.selectedSections = new SparseBooleanArray();
        this.selectedSectionsLiveData = new MutableLiveData<>();
        this.enabledLiveData = new MutableLiveData<>();
    }
    
    public final void toggleSection(int section) {
        this.selectedSections.put(section, !this.selectedSections.get(section, false));
        // The same array instance is posted each time, so observers see later toggles through it.
        this.selectedSectionsLiveData.setValue(this.selectedSections);
        boolean eqEnabled = Intrinsics.areEqual(this.enabledLiveData.getValue(), Boolean.TRUE);
        this.applyEqToSections(eqEnabled);
    }
    
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // With locked true, setEnabled(false) stores false but leaves the LiveData and GarleRex as
        // they were, while setEnabled(true) goes through.
        if (!this.locked || enabled) {
            this.enabledLiveData.setValue(enabled);
            this.applyEqToSections(enabled);
        }
    }
    
    public final void applyEqToSections(boolean enabled) {
        class SelectedPredicate extends Lambda implements Function1 {
            SelectedPredicate() {
                super(1);
            }
            
            @Override
            public Object invoke(Object index) {
                // index is a position in the array, not a section key; keyAt turns the kept
                // positions into keys afterwards.
                return PadEqViewModel.this.selectedSections.valueAt(((Number) index).intValue());
            }
        }
        class SectionKeyMapper extends Lambda implements Function1 {
            SectionKeyMapper() {
                super(1);
            }
            
            @Override
            public Object invoke(Object index) {
                return PadEqViewModel.this.selectedSections.keyAt(((Number) index).intValue());
            }
        }
        // Keys of all sections whose flag is set; empty means the EQ applies to the whole pad
        int[] enabledSections = CollectionsKt.toIntArray(SequencesKt.toList(SequencesKt.map(new FilteringSequence(CollectionsKt.asSequence(RangesKt.until(0, this.selectedSections.size())), true, new SelectedPredicate()), new SectionKeyMapper())));
        // Example: toggling sections 0 and 2 on and then 0 off leaves {0: false, 2: true}, giving
        // [2]; toggling 2 off too gives [] and the whole pad is set.
        if (enabledSections.length == 0) {
            this.garleRex.setEqEnabled(enabled);
        }
        else {
            this.garleRex.setEqEnabledForSections(enabled, enabledSections);
        }
    }
}
