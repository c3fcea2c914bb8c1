/*
 * Shows lessons as a RecyclerView list. ListAdapter diffs each submitted list through
 * LessonDiffCallback, onCreateViewHolder inflates a row and wraps its views in a
 * BlurEffectBinding, and onBindViewHolder fills that binding from one Lesson. Rows of unlocked
 * lessons get a LessonClickHandler, which forwards the lesson to the onItemClick function passed
 * to the constructor; locked rows get no click listener. The look of a row cycles every four
 * positions through loop, oneshot and effect styles.
 */
package lessonslist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import torravel.tech.beatmaker.presentation.pad.views.BlurEffectView;
import app.common.ViewExtensions;
import app.elbenia.model.Lesson;
import app.ui.binding.BlurEffectBinding;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

public final class LessonsAdapter extends ListAdapter<Lesson, LessonsAdapter.LessonViewHolder> {
    /**
     * A single stateless callback shared by every adapter instance.
     */
    public static final LessonDiffCallback diffCallback = new LessonDiffCallback();
    /**
     * Receives the lesson of a tapped, unlocked row.
     */
    public final Function1<Lesson, Unit> onItemClick;

    public static final class LessonDiffCallback extends DiffUtil.ItemCallback<Lesson> {
        @Override
        public boolean areItemsTheSame(Lesson oldObj, Lesson newObj) {
            Lesson oldItem = (Lesson) oldObj;
            Lesson newItem = (Lesson) newObj;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.position == newItem.position;
        }

        @Override
        public boolean areContentsTheSame(Lesson oldObj, Lesson newObj) {
            Lesson oldItem = (Lesson) oldObj;
            Lesson newItem = (Lesson) newObj;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public LessonsAdapter(Function1<? super Lesson, Unit> onClickListener) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onItemClick = (Function1<Lesson, Unit>) onClickListener;
    }

    /** The lessons list's name for submitList. */
    public final void setItems(java.util.List<Lesson> items) {
        submitList(items);
    }

    @Override
    public void onBindViewHolder(LessonViewHolder viewHolder, int i) {
        LessonViewHolder holder = (LessonViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Lesson lesson = getItem(i);
        Intrinsics.checkNotNullExpressionValue(lesson, "getItem(position)");
        Intrinsics.checkNotNullParameter(lesson, "lesson");
        BlurEffectBinding blurEffectBinding = holder.binding;
        blurEffectBinding.root.setActivated(lesson.isActive);
        View vBorder = blurEffectBinding.vBorder;
        Intrinsics.checkNotNullExpressionValue(vBorder, "vBorder");
        int oneshotVisibility = 8;
        // Visibility values are the View constants: 0 visible, 4 invisible, 8 gone. The active
        // border is removed from the layout when the lesson is inactive, while the image border
        // only turns invisible and keeps its space.
        vBorder.setVisibility(lesson.isActive ? 0 : 8);
        View imageBorder = blurEffectBinding.imageBorder;
        Intrinsics.checkNotNullExpressionValue(imageBorder, "imageBorder");
        imageBorder.setVisibility(lesson.isActive ? 0 : 4);
        // Positions are zero-based, so position 0 is shown as lesson 1 through the lesson_title
        // format string.
        blurEffectBinding.title.setText(blurEffectBinding.root.getContext().getString(R.string.lesson_title, Integer.valueOf(lesson.position + 1)));
        LinearLayout lessonRating = blurEffectBinding.lessonRating;
        Intrinsics.checkNotNullExpressionValue(lessonRating, "lessonRating");
        // Each child of lessonRating is one rating mark. Marks whose index is below the rating are
        // selected, so a rating of 2 over three children selects the first two and a rating of 0
        // selects none.
        Iterator<View> iterator = androidx.core.view.ViewGroupKt.getChildren(lessonRating).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            View ratingView = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ratingView.setSelected(index < lesson.rating);
            index = nextIndex;
        }
        View lockIndicator = blurEffectBinding.lockIndicator;
        Intrinsics.checkNotNullExpressionValue(lockIndicator, "lockIndicator");
        // The lock indicator shows only for lessons that are not unlocked.
        lockIndicator.setVisibility(lesson.isUnlocked ^ true ? 0 : 8);
        // The row style repeats every four positions: remainder 0 or 1 shows the loop indicator, 2
        // shows the oneshot indicator and 3 shows neither. For example, position 6 gives remainder
        // 2, a oneshot row with the d_pad_color background. A negative position gives a negative
        // remainder that matches no case, so no indicator shows and the background is not set.
        int position = lesson.position % 4;
        BlurEffectBinding holderBinding = holder.binding;
        boolean isLoop = position >= 0 && position <= 1;
        View loopIndicator = holderBinding.loopIndicator;
        Intrinsics.checkNotNullExpressionValue(loopIndicator, "loopIndicator");
        loopIndicator.setVisibility(isLoop ? 0 : 8);
        boolean isOneshot = position == 2;
        View oneshotIndicator = holderBinding.oneshotIndicator;
        Intrinsics.checkNotNullExpressionValue(oneshotIndicator, "oneshotIndicator");
        if (isOneshot) {
            oneshotVisibility = 0;
        }
        oneshotIndicator.setVisibility(oneshotVisibility);
        // Backgrounds by remainder: 0 uses c_pad_color, 1 uses a_pad_section_1_color, 2 uses
        // d_pad_color, and 3 uses the ic_fx_colored drawable instead of a plain color.
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    holderBinding.imageBackground.setBackgroundColor(holder.getColor(R.color.d_pad_color));
                } else if (position == 3) {
                    holderBinding.imageBackground.setBackgroundResource(R.drawable.ic_fx_colored);
                }
            } else {
                holderBinding.imageBackground.setBackgroundColor(holder.getColor(R.color.a_pad_section_1_color));
            }
        } else {
            holderBinding.imageBackground.setBackgroundColor(holder.getColor(R.color.c_pad_color));
        }
        LessonClickHandler lessonClickHandler = new LessonClickHandler(this, lesson);
        ViewGroup viewGroup = holder.binding.contentContainer;
        // Locked lessons get a null listener, which also clears any listener left over from an
        // earlier lesson bound to this recycled holder.
        if (!lesson.isUnlocked) {
            lessonClickHandler = null;
        }
        viewGroup.setOnClickListener(lessonClickHandler != null ? lessonClickHandler::invoke : null);
    }

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to the parent, because the RecyclerView adds
        // the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_lesson, viewGroup, false);
        // missingId is moved to each id just before that id is looked up, so when a lookup returns
        // null the exception below names the first view the layout lacks. All nine child views
        // must exist.
        int missingId = R.id.content_container;
        ConstraintLayout contentContainer = (ConstraintLayout) inflate.findViewById(R.id.content_container);
        if (contentContainer != null) {
            missingId = R.id.imageBackground;
            ShapeableImageView imageBackground = (ShapeableImageView) inflate.findViewById(R.id.imageBackground);
            if (imageBackground != null) {
                missingId = R.id.imageBorder;
                BlurEffectView imageBorder = (BlurEffectView) inflate.findViewById(R.id.imageBorder);
                if (imageBorder != null) {
                    missingId = R.id.lesson_rating;
                    LinearLayout lessonRating = (LinearLayout) inflate.findViewById(R.id.lesson_rating);
                    if (lessonRating != null) {
                        missingId = R.id.lock_indicator;
                        AppCompatImageView lockIndicator = (AppCompatImageView) inflate.findViewById(R.id.lock_indicator);
                        if (lockIndicator != null) {
                            missingId = R.id.loop_indicator;
                            AppCompatImageView loopIndicator = (AppCompatImageView) inflate.findViewById(R.id.loop_indicator);
                            if (loopIndicator != null) {
                                missingId = R.id.oneshot_indicator;
                                AppCompatImageView oneshotIndicator = (AppCompatImageView) inflate.findViewById(R.id.oneshot_indicator);
                                if (oneshotIndicator != null) {
                                    missingId = R.id.title;
                                    AppCompatTextView title = (AppCompatTextView) inflate.findViewById(R.id.title);
                                    if (title != null) {
                                        missingId = R.id.vBorder;
                                        BlurEffectView vBorder = (BlurEffectView) inflate.findViewById(R.id.vBorder);
                                        if (vBorder != null) {
                                            // The layout's root must be a FrameLayout, or this
                                            // cast fails.
                                            BlurEffectBinding blurEffectBinding = new BlurEffectBinding((FrameLayout) inflate, contentContainer, imageBackground, imageBorder, lessonRating, lockIndicator, loopIndicator, oneshotIndicator, title, vBorder);
                                            Intrinsics.checkNotNullExpressionValue(blurEffectBinding, "inflate(inflater, parent, false)");
                                            return new LessonViewHolder(blurEffectBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter.
     */
    public final class LessonViewHolder extends RecyclerView.ViewHolder {
        public final BlurEffectBinding binding;

        public LessonViewHolder(BlurEffectBinding blurEffectBinding) {
            super(blurEffectBinding.root);
            Intrinsics.checkNotNullParameter(LessonsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(blurEffectBinding, "binding");
            this.binding = blurEffectBinding;
        }

        /**
         * Looks up a color resource through the row's own context, using the getCompatColor helper
         * from ViewExtensions.
         */
        public final int getColor(int i) {
            Context context = this.binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            return ViewExtensions.getCompatColor(context, i);
        }
    }
}
