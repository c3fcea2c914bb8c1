/*
 * Extension and helper functions for Android contexts, views, navigation, transitions, spans,
 * window insets, number formatting and coroutine flows, which Java sees as static methods of
 * ViewExtensions. Most helpers hold no state and act directly on their receiver or arguments.
 * clicks() and throttleFirst() combine so that a view's click stream can be rate-limited. The
 * API-level checks choose between platform calls that exist only on some SDK versions. The plain
 * functions near the end take a bitmask in which set bit i stands for an omitted argument i. They
 * replace that argument with null or the declared default before delegating to the matching
 * extension.
 */
@file:JvmName("ViewExtensions")

package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Insets
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import org.threeten.bp.Duration

import app.function.SuspendTransformer
import app.function.Mapper

import tech.torravel.groovyloops.R

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

inline fun Context.toast(resId: Int, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, length).show()
}

/**
 * Reads colorPrimary from a styled-attribute array and falls back to 0 when the attribute does not
 * resolve. The array is recycled before returning, because a TypedArray must not be used after
 * recycle().
 */
fun Context.getPrimaryColor(): Int {
    val typedValue = TypedValue()
    val a = obtainStyledAttributes(typedValue.data, intArrayOf(android.R.attr.colorPrimary))
    val color = a.getColor(0, 0)
    a.recycle()
    return color
}

inline fun isMarshmallowOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun Activity.getDeepLinkBundle(): Bundle? {
    // Returns null when the activity has no intent or the intent carries no bundle under this key.
    return intent?.getBundleExtra("android-support-nav:controller:deepLinkExtras")
}

fun NavController.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtras: Navigator.Extras? = null
) {
    // Navigates only when the current destination declares an action with this id. A repeated tap
    // after the destination has already changed, a plain destination id, or a null current
    // destination is silently ignored.
    val action = currentDestination?.getAction(resId)
    if (action != null) {
        navigate(resId, args, navOptions, navExtras)
    }
}

// Descends through the first fragment of each nested fragment manager
fun Activity.canGoBack(fragmentManager: FragmentManager): Boolean {
    // True when this manager, or recursively the child manager of its first fragment, has a
    // back-stack entry. Only the first fragment at each level is checked. Example: an empty
    // activity stack whose first fragment has one child entry returns true.
    val first = fragmentManager.fragments.firstOrNull()
    return if (first != null) {
        fragmentManager.backStackEntryCount > 0 || canGoBack(first.childFragmentManager)
    } else {
        fragmentManager.backStackEntryCount > 0
    }
}

fun Context.openUrl(url: String) {
    val builder = CustomTabsIntent.Builder()
    // ORing with -0x1000000 sets the top byte, so a color of 0x003F51B5 becomes 0xFF3F51B5 and the
    // toolbar is never translucent.
    builder.setToolbarColor(getPrimaryColor() or -0x1000000) // enforce alpha==255
    builder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
    builder.setShowTitle(true)
    builder.setStartAnimations(
        this,
        R.anim.slide_in_bottom,
        android.R.anim.fade_out
    )
    builder.setExitAnimations(
        this,
        android.R.anim.fade_in,
        R.anim.slide_out_bottom
    )
    val customTabsIntent = builder.build()
    // If no installed activity handles the Custom Tabs intent, the URL is not opened and nothing
    // is reported to the caller.
    if (customTabsIntent.intent.canResolve(this)) {
        customTabsIntent.launchUrl(this, Uri.parse(url))
    }
}

fun View.updateMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // A null argument keeps that side's current margin. The cast throws ClassCastException when
    // the params are not MarginLayoutParams. Reassigning layoutParams makes the view request a new
    // layout.
    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(
            left ?: leftMargin,
            top ?: topMargin,
            right ?: rightMargin,
            bottom ?: bottomMargin
        )
    }
}

fun Context.getCompatColor(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(this, colorRes)

fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean): View {
    // With attachToRoot false, this group still supplies layout params for the inflated root, but
    // the view is returned unattached.
    return LayoutInflater.from(this.context).inflate(layoutRes, this, attachToRoot)
}

@OptIn(ExperimentalCoroutinesApi::class)
fun View.clicks(): Flow<View> = channelFlow {
    setOnClickListener(ViewClickListener(this))
    awaitClose { setOnClickListener(null) }
}

/**
 * Both helpers return the same transition, so calls can be chained.
 */
fun Transition.addTargets(vararg views: View): Transition = apply {
    views.forEach { addTarget(it) }
}

/**
 * Takes view ids rather than views and excludes each of them from the transition.
 */
fun Transition.excludeTargets(vararg views: Int): Transition = apply {
    views.forEach { excludeTarget(it, true) }
}

fun ViewGroup.runTransition(
    duration: Long = 300L,
    transition: Transition = AutoTransition()
) {
    // The duration must be set before beginDelayedTransition captures the current scene. Layout
    // changes made afterwards in the same frame are then animated.
    transition.duration = duration
    TransitionManager.beginDelayedTransition(this, transition)
}

fun View.getRectF(): RectF {
    val location = IntArray(2)
    // Uses screen coordinates: a 200x50 view at (40, 100) gives RectF(40, 100, 240, 150).
    getLocationOnScreen(location)

    val position = Point(location[0], location[1])

    return RectF(
        Rect(
            position.x,
            position.y,
            position.x + this.width,
            position.y + this.height
        )
    )
}

val View.toSharedElementPair: Pair<View, String>
    get() = this to transitionName

fun String.toHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }

fun SpannableString.bold(start: Int? = null, end: Int? = null): SpannableString {
    // A null start or end covers the string from its beginning or to its end; the span flags are
    // 0.
    setSpan(StyleSpan(Typeface.BOLD), start ?: 0, end ?: length, 0)

    return this
}

fun SpannableString.size(
    size: Int,
    start: Int? = null,
    end: Int? = null
): SpannableString {
    setSpan(AbsoluteSizeSpan(size), start ?: 0, end ?: length, 0)

    return this
}

/**
 * resolveActivity returns null when no installed activity matches the intent.
 */
fun Intent.canResolve(context: Context): Boolean =
    resolveActivity(context.packageManager) != null

fun isLollipopApi(): Boolean {
    // True only on API 21 and 22.
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
            || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
}

@JvmName("getSystemBarInsetsRect")
fun WindowInsets.systemBarInsetsRect(): Rect {
    return when {
        // API 30+ reads the systemBars type, API 29 reads the systemWindowInsets Insets object,
        // and older levels read the four separate getters.
        Build.VERSION.SDK_INT >= 30 -> {
            val systemBar = getInsets(WindowInsets.Type.systemBars())
            Rect(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom)
        }
        Build.VERSION.SDK_INT >= 29 -> {
            val systemBar = systemWindowInsets
            Rect(systemBar.left, systemBar.top, systemBar.right, systemBar.bottom)
        }
        else -> {
            Rect(systemWindowInsetLeft, systemWindowInsetTop, systemWindowInsetRight, systemWindowInsetBottom)
        }
    }
}

fun WindowInsets.updateSystemBarInsets(insetsRect: Rect): WindowInsets {
    return when {
        // On API 29 and above, a fresh WindowInsets is built that holds only the given system-bar
        // values. Below 29, replaceSystemWindowInsets returns a copy of this object with the new
        // rectangle.
        Build.VERSION.SDK_INT >= 30 -> {
            val modifiedInsets = Insets.of(insetsRect)
            WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), modifiedInsets).build()
        }
        Build.VERSION.SDK_INT >= 29 -> {
            val modifiedInsets = Insets.of(insetsRect)
            WindowInsets.Builder().setSystemWindowInsets(modifiedInsets).build()
        }
        else -> {
            replaceSystemWindowInsets(insetsRect)
        }
    }
}

fun dpToPxFloat(dp: Float): Float {
    // Uses the system display density rather than a context's own density.
    return dp * Resources.getSystem().displayMetrics.density
}

fun dpToPx(dp: Int): Int {
    // Truncates toward zero, so 10dp at density 2.625 gives 26.25, which becomes 26.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun roundToScale(number: Double, scale: Int, mode: RoundingMode = RoundingMode.HALF_UP): Double {
    // Rounds through BigDecimal to the given number of decimal places; for example, 3.14159 at
    // scale 2 with HALF_UP gives 3.14.
    return BigDecimal(number).setScale(scale, mode).toDouble()
}

inline fun <T> Flow<T>.throttleFirst(periodMs: Long): Flow<T> {
    require(periodMs > 0) { "period should be positive" }
    return flow {
        // lastTime is created per collection and starts at 0, so the first item passes. After
        // that, an item is emitted only when at least periodMs have passed since the last emitted
        // item. Example: with a period of 500 and items at 1000, 1200 and 1600 ms, the first and
        // third are emitted.
        var lastTime = 0L
        collect { upstream ->
            val currentTime = System.currentTimeMillis()
            val delta = currentTime - lastTime
            if (delta >= periodMs) {
                lastTime = currentTime
                emit(upstream)
            }
        }
    }
}

suspend fun <F, T> SuspendTransformer<F, T>.mapSuspend(from: List<F>): List<T> {
    // Transforms the items one at a time in input order, suspending on each; an empty list gives
    // an empty list.
    val result = ArrayList<T>(from.size)
    for (item in from) {
        result.add(transform(item))
    }
    return result
}

fun <F, T> Mapper<F, T>.mapList(from: List<F>): List<T> {
    // Maps in input order into a list presized to the input length.
    val result = ArrayList<T>(from.size)
    for (item in from) {
        result.add(map(item))
    }
    return result
}

inline fun formatDuration(millis: Long): String = with(Duration.ofMillis(millis)) {
    // Example: 3,723,000 ms gives h=1, m=2, s=3 and prints "01:02:03", while 65,000 ms has no
    // hours and prints "01:05". Hours are not capped, so 100 hours prints three digits.
    val h = toHours()
    val m = minusHours(h).toMinutes()
    val s = minusHours(h).minusMinutes(m).seconds

    if (toHours() > 0) {
        "%02d:%02d:%02d".format(h, m, s)
    } else {
        "%02d:%02d".format(m, s)
    }
}

/**
 * Highlights [start, end) of the text (bold), as the tutorial texts mark their key word.
 */
fun android.text.Spannable.highlight(start: Int, end: Int) {
    // Unlike bold(), both bounds are required. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
    // either edge outside the bold span.
    setSpan(StyleSpan(android.graphics.Typeface.BOLD), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Sets an absolute text size in pixels on [start, end); a null end runs to the end of the text.
 */
fun android.text.Spannable.applyTextSize(sizePx: Int, start: Int, end: Int?) {
    // Unlike size(), start is required here, and the span is exclusive at both ends.
    setSpan(AbsoluteSizeSpan(sizePx), start, end ?: length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Java's updateMargins with a mask of omitted arguments (bit i: argument i keeps its margin). */
fun updateMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) =
    view.updateMargins(
        if (mask and 1 != 0) null else left,
        if (mask and 2 != 0) null else top,
        if (mask and 4 != 0) null else right,
        if (mask and 8 != 0) null else bottom,
    )

/** Java's runTransition with a mask of omitted arguments (bit 0: duration, bit 1: transition). */
fun runTransition(root: ViewGroup, duration: Long, transition: Transition?, mask: Int) =
    root.runTransition(
        if (mask and 1 != 0) 300L else duration,
        if (mask and 2 != 0 || transition == null) AutoTransition() else transition,
    )

// Java's calls of the extensions above with a mask of omitted arguments (My Tracks)

/** NavController.navigateSafe from Java, with a mask of omitted arguments (bits 1-3). */
@JvmName("navigate\$default")
fun navigateSafeOmitting(controller: NavController, resId: Int, args: Bundle?, navOptions: NavOptions?, navExtras: Navigator.Extras?, mask: Int) =
    controller.navigateSafe(
        resId,
        if (mask and 2 != 0) null else args,
        if (mask and 4 != 0) null else navOptions,
        if (mask and 8 != 0) null else navExtras,
    )

/** runTransition from Java under the name of its mask bridge. */
@JvmName("runTransition\$default")
fun runTransitionOmitting(root: ViewGroup, duration: Long, transition: Transition?, mask: Int) =
    runTransition(root, duration, transition, mask)

/** SpannableString.size from Java: an absolute text size in pixels on [start, end). */
fun SpannableString.setAbsoluteSize(size: Int, start: Int?, end: Int?): SpannableString = size(size, start, end)

// Java's call of roundToScale with a mask of omitted arguments (paywall GL1's product views)

/** roundToScale from Java with a mask of omitted arguments (bit 2: the rounding mode). */
@JvmName("roundToScale")
fun roundToScaleOmitting(number: Double, scale: Int, mode: RoundingMode?, mask: Int): Double =
    roundToScale(number, scale, if (mask and 4 != 0 || mode == null) RoundingMode.HALF_UP else mode)

// The lesson pad's sample views

/** getCompatColor under the name the lesson pad's sample views call. */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = getCompatColor(colorRes)

/** The lesson pad's sample views: a RippleDrawable's colour can be set (API 23+). */
fun supportsRippleColor(): Boolean = isMarshmallowOrLater()

/** The lesson pad's sample views: API 21-22 tint a background through a colour filter. */
fun useColorFilterForBackground(): Boolean = isLollipopApi()

// The GL3 paywall's calls of updateMargins under the name of its mask bridge

/** updateMargins from Java under the name of its mask bridge (bit i: argument i keeps its margin). */
@JvmName("updateMargins\$default")
fun updateMarginsOmitting(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?, mask: Int) =
    updateMargins(view, left, top, right, bottom, mask)
