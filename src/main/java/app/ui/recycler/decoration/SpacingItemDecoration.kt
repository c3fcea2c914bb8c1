/*
 * Draws a divider drawable under each RecyclerView row and reserves room for it in the item
 * offsets. onDraw paints the divider in that gap, from a computed left edge to the list's right
 * padding. Nothing is drawn or reserved until setDivider supplies a drawable.
 */
package app.ui.recycler.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val orientation: Int = RecyclerView.VERTICAL,
    private val showFirstDivider: Boolean = false,
    private val showLastDivider: Boolean = false,
) : RecyclerView.ItemDecoration() {

    /**
     * Null until setDivider is called; while it is null, onDraw paints nothing and every offset is
     * 0.
     */
    private var divider: Drawable? = null
    /**
     * -1 means no alignment view, so the divider starts at the child's own left padding.
     */
    private var startViewId = -1
    private var endViewId = -1

    /** The id of the row's view that the divider starts under (startViewId). */
    var alignToViewId: Int
        get() = startViewId
        set(value) {
            startViewId = value
        }

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        // The divider always runs horizontally to the list's inner right edge; orientation only
        // affects the offsets.
        val right = recyclerView.width - recyclerView.paddingRight
        val childCount = recyclerView.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child: View = recyclerView.getChildAt(i)
                // With 5 items the last position is 4; a null adapter makes this false.
                val isLastItemInList = (recyclerView.adapter?.itemCount?.minus(1) == recyclerView.getChildAdapterPosition(child))
                if (isLastItemInList && !showLastDivider) continue
                val left = when {
                    startViewId != -1 -> {
                        // Each row must contain this id, or !! throws. Example: width 48, left
                        // margin 16, right margin 8 and no padding give left 72.
                        val startView = child.findViewById<View>(startViewId)!!
                        startView.measuredWidth +
                                ((startView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                                ((startView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) +
                                startView.paddingLeft +
                                startView.paddingStart
                    }
                    endViewId != -1 -> {
                        val endView = child.findViewById<View>(endViewId)!!
                        ((endView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
                                ((endView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) +
                                endView.paddingLeft
                    }
                    else -> {
                        child.paddingLeft
                    }
                }

                val top: Int
                val bottom: Int
                // The divider sits just below the child's bottom margin and is one intrinsic
                // height tall; other layout params give an empty rectangle.
                if (child.layoutParams is RecyclerView.LayoutParams) {
                    val dividerLayoutParams = child.layoutParams as RecyclerView.LayoutParams
                    top = child.bottom + dividerLayoutParams.bottomMargin
                    bottom = top + (divider?.intrinsicHeight ?: 0)
                } else {
                    top = 0
                    bottom = 0
                }
                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isFirstItemInList = (parent.getChildAdapterPosition(view) == 0)
        val isLastItemInList = (parent.adapter?.itemCount?.minus(1) == parent.getChildAdapterPosition(view))

        // Only the first row gets leading space, and only when showFirstDivider is set.
        val firstDividerOffset = if (isFirstItemInList && showFirstDivider) {
            divider?.intrinsicHeight ?: 0
        } else {
            0
        }
        // Every row gets trailing space of one divider height, except the last row when
        // showLastDivider is false, which matches the skip in onDraw.
        val lastDividerOffset = if (isLastItemInList && !showLastDivider) {
            0
        } else {
            divider?.intrinsicHeight ?: 0
        }
        // Vertical lists put the space above and below each row; any other orientation puts it
        // left and right.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.top = firstDividerOffset
            outRect.bottom = lastDividerOffset
        } else {
            outRect.left = firstDividerOffset
            outRect.right = lastDividerOffset
        }
    }

    fun setDivider(drawable: Drawable) {
        divider = drawable
    }
}
