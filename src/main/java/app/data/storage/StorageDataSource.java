package app.data.storage;

import torravel.tech.beatmaker.domain.model.LessonSampleState;
import torravel.tech.beatmaker.domain.model.SampleState;

import android.content.Context;
import android.content.res.Resources;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.elbenia.model.Recording2;
import app.elbenia.model.Sample;
import app.ui.common.ErrorToastHandler;

import app.billing.model.SubscriptionData;
import app.billing.model.SubscriptionPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.groovyloops.R;

import app.ui.BaseViewModel;

public interface StorageDataSource {

    final class StorageHelpers {

        public static final LessonSampleState toLessonSampleState(SampleState sampleState) {
            LessonSampleState.Companion companion = LessonSampleState.Companion;
            int stateId = sampleState.getStateId();
            Objects.requireNonNull(companion);
            LessonSampleState[] values = LessonSampleState.values();
            for (int i = 0; i < 6; i++) {
                LessonSampleState lessonSampleState = values[i];
                if ((lessonSampleState.getStateId() == stateId) != false) {
                    return lessonSampleState;
                }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public static OnBackPressedCallback addBackPressedCallback(OnBackPressedDispatcher onBackPressedDispatcher, LifecycleOwner lifecycleOwner, boolean enabled, Function1 onBackPressed, int defaults) {
            LifecycleOwner owner;
            boolean callbackEnabled;
            if ((defaults & 1) != 0) {
                owner = null;
            } else {
                owner = lifecycleOwner;
            }
            if ((defaults & 2) != 0) {
                callbackEnabled = true;
            } else {
                callbackEnabled = enabled;
            }
            Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "$this$addCallback");
            Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
            OnBackPressedCallback callback = androidx.activity.OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, owner, callbackEnabled, onBackPressed);
            return callback;
        }

        public static final double getDurationRatio(SubscriptionData subscriptionData) {
            Intrinsics.checkNotNullParameter(subscriptionData, "<this>");
            return subscriptionData.price / getDaysInPeriod(subscriptionData.billingPeriod);
        }

        public static String getBillingPeriodLabel(SubscriptionPeriod subscriptionPeriod, Resources resources, boolean useOnlyMonths, boolean removeDigits, int defaults) {
            boolean onlyMonths;
            if ((defaults & 2) != 0) {
                onlyMonths = false;
            } else {
                onlyMonths = useOnlyMonths;
            }
            boolean withoutDigits = (defaults & 4) != 0 ? false : removeDigits;
            Intrinsics.checkNotNullParameter(subscriptionPeriod, "<this>");
            Intrinsics.checkNotNullParameter(resources, "res");
            String str;
            switch (subscriptionPeriod.ordinal()) {
                case 0:
                    str = resources.getQuantityString(R.plurals.week, 1, 1);
                    break;
                case 1:
                    str = resources.getQuantityString(R.plurals.month, 1, 1);
                    break;
                case 2:
                    str = resources.getQuantityString(R.plurals.month, 3, 3);
                    break;
                case 3:
                    str = resources.getQuantityString(R.plurals.month, 6, 6);
                    break;
                case 4:
                    if (onlyMonths) {
                        str = resources.getQuantityString(R.plurals.month, 12, 12);
                        break;
                    } else {
                        str = resources.getQuantityString(R.plurals.year, 1, 1);
                        break;
                    }
                case 5:
                    str = resources.getString(R.string.billing_period_none);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Intrinsics.checkNotNullExpressionValue(str,
                    "when (this) {\n        WEEKLY -> res.getQuantityString(R.plurals.week, 1, 1)\n        MONTHLY -> res.getQuantityString(R.plurals.month, 1, 1)\n        THREE_MONTHS -> res.getQuantityString(R.plurals.month, 3, 3)\n        SIX_MONTHS -> res.getQuantityString(R.plurals.month, 6, 6)\n        YEARLY -> {\n            if (useOnlyMonths)\n                res.getQuantityString(R.plurals.month, 12, 12)\n            else\n                res.getQuantityString(R.plurals.year, 1, 1)\n        }\n        INVALID -> res.getString(R.string.billing_period_none)\n    }");
            if (!withoutDigits) {
                return str;
            }
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                if (!Character.isDigit(charAt)) {
                    sb.append(charAt);
                }
            }
            String filtered = sb.toString();
            Intrinsics.checkNotNullExpressionValue(filtered, "filterTo(StringBuilder(), predicate).toString()");
            return StringsKt.trim(filtered).toString();
        }

        public static final double getNormalizedPrice(SubscriptionData subscriptionData) {
            Intrinsics.checkNotNullParameter(subscriptionData, "<this>");
            double price = subscriptionData.price;
            SubscriptionPeriod subscriptionPeriod = subscriptionData.billingPeriod;
            Intrinsics.checkNotNullParameter(subscriptionPeriod, "<this>");
            int weeks;
            switch (subscriptionPeriod.ordinal()) {
                case 0:
                    weeks = 1;
                    break;
                case 1:
                    weeks = 4;
                    break;
                case 2:
                    weeks = 13;
                    break;
                case 3:
                    weeks = 26;
                    break;
                case 4:
                    weeks = 52;
                    break;
                case 5:
                    weeks = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return price / ((double) weeks);
        }

        // The default value of the list argument is always replaced by null here.
        public static Object updateFavoriteGenres$default(StorageDataSource storageDataSource, int id, List list, Continuation continuation, int defaults, Object marker) {
            int listDefaultMask = defaults & 2;
            return storageDataSource.updateFavoriteGenres(id, null, continuation);
        }

        public static final int findCenteredPosition(SnapHelper snapHelper, RecyclerView recyclerView) {
            Intrinsics.checkNotNullParameter(snapHelper, "<this>");
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return -1;
            }
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView == null) {
                return -1;
            }
            return layoutManager.getPosition(snapView);
        }

        public static final int getDaysInPeriod(SubscriptionPeriod subscriptionPeriod) {
            Intrinsics.checkNotNullParameter(subscriptionPeriod, "<this>");
            switch (subscriptionPeriod.ordinal()) {
                case 0:
                    return 7;
                case 1:
                    return 30;
                case 2:
                    return 90;
                case 3:
                    return 180;
                case 4:
                    return 360;
                case 5:
                    return 0;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public static final int getReminderDays(SubscriptionPeriod subscriptionPeriod, boolean useOnlyMonths) {
            Intrinsics.checkNotNullParameter(subscriptionPeriod, "<this>");
            switch (subscriptionPeriod.ordinal()) {
                case 0:
                case 1:
                    return 1;
                case 2:
                    return 3;
                case 3:
                    return 6;
                case 4:
                    if (useOnlyMonths) {
                        return 12;
                    }
                    return 1;
                case 5:
                    return 0;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public static final void bindViewModelErrors(Fragment fragment, BaseViewModel baseViewModel, Function1<? super Throwable, Boolean> errorHandler) {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
            Context context = fragment.getContext();
            if (context != null) {
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(baseViewModel, "viewModel");
                // ApplicationInfo.FLAG_DEBUGGABLE
                boolean isDebuggable = (context.getApplicationInfo().flags & 2) != 0;
                baseViewModel.errors.observe(fragment, new ErrorToastHandler(isDebuggable, errorHandler, context));
            }
        }

        public static final void loadElbeniaImage(ImageView imageView, String elbeniaUrl, int cornerRadiusRes) {
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            Intrinsics.checkNotNullParameter(elbeniaUrl, "elbeniaUrl");
            int dimension = (int) imageView.getResources().getDimension(cornerRadiusRes);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(elbeniaUrl).transform(new RoundedCorners(dimension)))
                    .placeholder(R.drawable.elbenia_placeholder)).into(imageView);
        }

        public static final CharSequence linkifyAnnotations(CharSequence charSequence, Function1<? super String, Unit> clickCallback) {
            Intrinsics.checkNotNullParameter(charSequence, "<this>");
            Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");
            SpannedString valueOf = SpannedString.valueOf(charSequence);
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
            Annotation[] annotationArr = (Annotation[]) valueOf.getSpans(0, valueOf.length(), Annotation.class);
            SpannableString spannableString = new SpannableString(valueOf);
            Intrinsics.checkNotNullExpressionValue(annotationArr, "annotations");
            ArrayList arrayList = new ArrayList();
            for (Annotation annotation : annotationArr) {
                if (Intrinsics.areEqual(annotation.getKey(), "clickable")) {
                    arrayList.add(annotation);
                }
            }
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                Annotation clickableAnnotation = (Annotation) iterator.next();
                int spanStart = valueOf.getSpanStart(clickableAnnotation);
                int spanEnd = valueOf.getSpanEnd(clickableAnnotation);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        String value = clickableAnnotation.getValue();
                        Intrinsics.checkNotNullExpressionValue(value, "annotation.value");
                        clickCallback.invoke(value);
                    }
                }, spanStart, spanEnd, 33);
                spannableString.setSpan(new UnderlineSpan(), spanStart, spanEnd, 33);
            }
            return spannableString;
        }

        // The error handler argument is always replaced by null here.
        public static void bindViewModelErrors$default(Fragment fragment, BaseViewModel baseViewModel, Function1 errorHandler, int defaults) {
            int handlerDefaultMask = defaults & 2;
            bindViewModelErrors(fragment, baseViewModel, null);
        }

        public static void loadElbeniaImage$default(ImageView imageView, String elbeniaUrl, int cornerRadiusRes, int defaults) {
            loadElbeniaImage(imageView, elbeniaUrl, (defaults & 2) != 0 ? R.dimen.card_view_corners : cornerRadiusRes);
        }
    }

    Object deleteFile(String path, Continuation<? super Boolean> continuation);

    /** Removes a pack's sample folder with everything in it. */
    Object deleteSample(int id, Continuation<? super Unit> continuation);

    Object getSamplePath(int id, Continuation<? super String> continuation);

    Object isSampleDownloaded(Sample sample, Continuation<? super Boolean> continuation);

    Object hasExistingRecordings(Continuation<? super Boolean> continuation);

    Object loadAllSamples(Continuation<? super List<Recording2>> continuation);

    Object moveFile(String source, String target, Continuation<? super Boolean> continuation);

    Object readFileSlice(String path, int count, Continuation<? super String> continuation);

    Object readTextFile(String path, Continuation<? super String> continuation);

    Object renameFile(String source, String target, Continuation<? super Boolean> continuation);

    Object resolveSamplePath(Sample sample, Continuation<? super String> continuation);

    Object saveSampleBatch(int id, List<Sample> samples, byte[] data, Continuation<? super Unit> continuation);

    Object updateFavoriteGenres(int id, List<Integer> genres, Continuation<? super Unit> continuation);
}
