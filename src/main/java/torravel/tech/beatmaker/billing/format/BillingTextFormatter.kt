/*
 * Provides two extension functions for paywall text: one turns the link annotations of a resource
 * string into click handlers, and the other maps a SubscriptionPeriod to its label string.
 */
package torravel.tech.beatmaker.billing.format

import android.content.res.Resources
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.billing.model.SubscriptionPeriod
import tech.torravel.groovyloops.R

/** Texts of the paywalls built from billing data. */
class BillingTextFormatter {
    companion object {
        /**
         * Makes each `<annotation link="…">` part of a string resource clickable; a tap passes the
         * annotation's value to [onLinkClick].
         */
        fun CharSequence.linkifyAnnotations(onLinkClick: (String) -> Any?): CharSequence {
            // The copy keeps the spans of a Spanned source, so text from getText keeps its
            // annotations; a plain String has none and comes back with no clickable parts.
            val spannable = SpannableString(this)
            // Only annotations keyed "link" count, and all others stay as they are. Each click
            // span covers exactly the annotation's range, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of it.
            spannable.getSpans(0, spannable.length, Annotation::class.java)
                .filter { it.key == "link" }
                .forEach { annotation ->
                    spannable.setSpan(
                        object : ClickableSpan() {
                            // The callback's return value is ignored.
                            override fun onClick(widget: View) { onLinkClick(annotation.value) }
                        },
                        spannable.getSpanStart(annotation),
                        spannable.getSpanEnd(annotation),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            return spannable
        }

        /** The name of a billing period, e.g. "year"; [isShort] gives the short form. */
        fun SubscriptionPeriod.getBillingPeriodLabel(resources: Resources, isShort: Boolean = false): String =
            resources.getString(
                when (this) {
                    SubscriptionPeriod.WEEKLY -> R.string.billing_period_week
                    SubscriptionPeriod.MONTHLY -> R.string.billing_period_month
                    SubscriptionPeriod.THREE_MONTHS -> R.string.billing_period_three_months
                    SubscriptionPeriod.SIX_MONTHS -> R.string.billing_period_six_months
                    // isShort changes only the yearly label; e.g. MONTHLY with isShort true still
                    // gives billing_period_month.
                    SubscriptionPeriod.YEARLY -> if (isShort) R.string.billing_period_year_short else R.string.billing_period_year
                    SubscriptionPeriod.INVALID -> R.string.billing_period_none
                }
            )
    }
}
