/*
 * Lists the three kinds of in-app payment; @Keep stops shrinking from stripping or renaming them.
 */
package torravel.tech.beatmaker.presentation.payments.model;

import androidx.annotation.Keep;

@Keep
public enum InAppPaymentType
{
    SPECIAL_OFFER,
    PAYMENT_INNER,
    PAYMENT_GL_1
}
