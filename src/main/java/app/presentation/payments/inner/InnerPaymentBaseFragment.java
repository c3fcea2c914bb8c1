/*
 * A BaseViewModel subclass that declares no members of its own.
 */
package app.presentation.payments.inner;

import app.ui.BaseViewModel;

public final class InnerPaymentBaseFragment extends BaseViewModel {
}
