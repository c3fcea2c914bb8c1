/*
 * Inflates a row of three legal-link labels and, once inflation finishes, gives each label a click
 * listener built with this view.
 */
package torravel.tech.beatmaker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ThreeViewBinding;
import app.ui.tutorial2.PrivacyPolicyClickListener;
import app.ui.tutorial2.SubscriptionTermsClickListener;
import app.ui.tutorial2.TermsOfUseClickListener;

public final class TermsView extends ConstraintLayout {

  public final ThreeViewBinding binding;

  public TermsView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, DEFAULT_STYLE);
    // ======================= Setup views  =======================
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    binding = ThreeViewBinding.inflate(layoutInflater, this);
  }

  /**
   * Listeners are attached after super.onFinishInflate, when the inflated labels in the binding
   * are in place; each gets this view, so it can reach the view's context.
   */
  @Override public void onFinishInflate() {
    ThreeViewBinding b = this.binding;
    super.onFinishInflate();
    // ======================= Setup listeners  =======================
    b.labelThree.setOnClickListener(new TermsOfUseClickListener(this));
    b.labelOne.setOnClickListener(new PrivacyPolicyClickListener(this));
    b.labelTwo.setOnClickListener(new SubscriptionTermsClickListener(this));
  }

  /**
   * Passed as defStyleAttr; 0 means no theme attribute is used to look up a default style.
   */
  public static final int DEFAULT_STYLE = 0;

  /** What the legal links' listeners read before opening their page; no flags. */
  public static final int DEFAULT_FLAGS = 0;
}
