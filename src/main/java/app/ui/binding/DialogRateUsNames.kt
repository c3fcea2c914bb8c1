package app.ui.binding

/** The rate-us dialog's names for the views of RatingScreenBinding (dialog_rate_us). */
val RatingScreenBinding.flRateRoot get() = root
val RatingScreenBinding.llFeedbackOptions get() = contentLayout
val RatingScreenBinding.groupRateUs get() = firstGroup
val RatingScreenBinding.groupFeedback get() = secondGroup
val RatingScreenBinding.btnRateUs get() = primaryButton
val RatingScreenBinding.btnSubmit get() = secondaryButton
val RatingScreenBinding.ivClose get() = iconView
val RatingScreenBinding.crbRating get() = ratingBar
