/*
 * Callback contract that receives batches of sample state updates, error signals and issue-event
 * messages.
 */
package torravel.tech.beatmaker.utils.garleRex;

import torravel.tech.beatmaker.utils.garleRex.model.NativeSampleStateUpdateAction;

public interface NativeGarleRexListener {
    void onSamplesStatesUpdated(NativeSampleStateUpdateAction[] actions);

    void onError();

    void trackIssueEvent(String message);
}
