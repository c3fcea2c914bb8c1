/*
 * Feeds the library screen's RecyclerView from a list of Section models. ListAdapter diffs each
 * submitted list with ITEM_CALLBACK, getItemViewType maps every section to a Target constant,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the section to that
 * holder's bind. Holders are inner classes, so they share the adapter's eventChannel for click
 * actions, its RecycledViewPool for elbenia item views and its ScrollPositionRestorer for
 * horizontal row positions. Elbenia rows save their scroll state when recycled and restore it on
 * the next bind, keyed by section title. The banner row runs a timer coroutine in its own
 * main-thread scope that advances the banners until the next bind or recycle cancels it.
 */
package app.home.library;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ui.recycler.ScrollPositionRestorer;
import app.ui.recycler.ScrollRestoreListener;
import app.ui.recycler.decoration.EdgeSpacingDecoration;
import app.data.storage.StorageDataSource;
import app.ui.binding.CardViewBinding;
import app.music.beatmaker.databinding.GenrePollCardBinding;
import app.ui.binding.ItemLibraryBinding;
import app.ui.binding.ItemLibraryGenreBinding;
import app.ui.binding.LibraryBinding;
import app.ui.binding.ListItemBinding;
import app.elbenia.model.LibraryBanner;
import app.library.genrepoll.model.BannersSection;
import app.library.genrepoll.model.ChallengesSection;
import app.library.genrepoll.model.ErrorCodeAction;
import app.library.genrepoll.model.GenrePollAction;
import app.library.genrepoll.model.GenrePollTitleSection;
import app.library.genrepoll.model.GenreSection;
import app.library.genrepoll.model.MixedForYouSection;
import app.library.genrepoll.model.NewReleasesSection;
import app.library.genrepoll.model.Section;
import app.library.genrepoll.model.ElbeniaSection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import lib.kotlin.support.util.CoroutineUtils;

import tech.torravel.groovyloops.R;

import app.common.ViewExtensions;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class LibraryAdapter extends ListAdapter<Section, LibraryAdapter.ItemViewHolder> {

    /**
     * Replay 0 with one extra buffer slot, so tryEmit from click handlers never suspends. With no
     * collectors an emitted action is discarded; with collectors and the single slot still full,
     * tryEmit returns false and the action is dropped.
     */
    public final MutableSharedFlow<GenrePollAction> eventChannel =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    /**
     * Read-only view of eventChannel for collectors outside the adapter; it carries the pack click
     * actions and the ErrorCodeAction values that the holders emit.
     */
    public final SharedFlow<GenrePollAction> eventFlow = CoroutineUtils.asSharedFlow(eventChannel);

    // Used for all elbenia sections
    public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    // The trailing number marks which constructor parameters keep their defaults
    public final ScrollPositionRestorer scrollPositions = new ScrollPositionRestorer(null, 1);

    public LibraryAdapter() {
        // ITEM_CALLBACK decides which sections of a newly submitted list count as the same row, as
        // changed, or as new.
        super(ITEM_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        // Maps by runtime type. The order of the instanceof checks matters only if a section
        // implements several of these types, and anything unmatched, including every GenreSection,
        // falls through to ITEM_GENRE.
        Section item = getCurrentList().get(position);

        return item instanceof MixedForYouSection
                ? Target.ITEM_MIXED_FOR_YOU
                : item instanceof NewReleasesSection
                        ? Target.ITEM_NEW_RELEASES
                        : item instanceof BannersSection
                                ? Target.ITEM_BANNERS
                                : item instanceof GenrePollTitleSection
                                        ? Target.ITEM_GENRE_POLL
                                        : item instanceof ChallengesSection
                                                ? Target.ITEM_CHALLENGES
                                                : Target.ITEM_GENRE;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each binding is inflated with attachToParent false because RecyclerView attaches the
        // holder's view itself.
        LayoutInflater inflater = ViewExtensions.getLayoutInflater(parent.getContext());

        // Each branch pairs one Target value with one binding type and holder. Layouts used by the
        // three SoundpacksHolder subclasses must contain R.id.rvSoundpacks, or the holder
        // constructor throws.
        if (viewType == Target.ITEM_MIXED_FOR_YOU) {
            ListItemBinding binding =
                    ListItemBinding.inflate(inflater, parent, false);
            return new MixedForYouHolder(binding);
        }

        if (viewType == Target.ITEM_NEW_RELEASES) {
            CardViewBinding binding =
                    CardViewBinding.inflate(inflater, parent, false);
            return new NewReleasesHolder(binding);
        }

        if (viewType == Target.ITEM_BANNERS) {
            ItemLibraryBinding binding =
                    ItemLibraryBinding.inflate(inflater, parent, false);
            return new BannersHolder(binding);
        }

        if (viewType == Target.ITEM_CHALLENGES) {
            LibraryBinding binding =
                    LibraryBinding.inflate(inflater, parent, false);

            // Challenge cards get 85% of the parent's width as measured at creation; for example,
            // 1000 px gives roundToInt(850.0) = 850. A parent that is not yet laid out reports
            // width 0, so 0 is passed.
            return new ChallengesHolder(binding, CoroutineUtils.roundToInt(parent.getWidth() * 0.85));
        }

        if (viewType == Target.ITEM_GENRE_POLL) {
            GenrePollCardBinding binding =
                    GenrePollCardBinding.inflate(inflater, parent, false);

            return new GenrePollHolder(binding);
        }

        if (viewType == Target.ITEM_EMPTY) {
            ItemLibraryGenreBinding binding =
                    ItemLibraryGenreBinding.inflate(inflater, parent, false);

            return new EmptyHolder(binding);
        }

        // Every other view type, ITEM_GENRE included, gets a SingleTextHolder.
        ItemLibraryGenreBinding binding =
                ItemLibraryGenreBinding.inflate(inflater, parent, false);

        return new SingleTextHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryAdapter.ItemViewHolder holder, int position) {
        // Position indexes the currently displayed list, which ListAdapter swaps in once each diff
        // completes.
        Section item = getCurrentList().get(position);

        holder.bind(item);
    }

    /**
     * Hands recycling to the holder: elbenia and challenge rows save their scroll state, banner
     * rows cancel their timer.
     */
    @Override
    public void onViewRecycled(@NonNull ItemViewHolder holder) {
        holder.onRecycled();
    }

    public static final DiffUtil.ItemCallback<Section> ITEM_CALLBACK = new DiffUtil.ItemCallback<Section>() {
        @Override
        public boolean areContentsTheSame(@NonNull Section oldItem, @NonNull Section newItem) {
            // Contents are compared only by hashCode, so two sections with equal hash values are
            // treated as unchanged and their row is not rebound.
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override
        public boolean areItemsTheSame(@NonNull Section oldItem, @NonNull Section newItem) {
            // Identity comes from getId, so a section that keeps its id across lists is updated in
            // place rather than removed and reinserted.
            return oldItem.getId() == newItem.getId();
        }
    };

    /**
     * Inner, not static, so every holder reaches the adapter's eventChannel, scrollPositions and
     * recycledViewPool. Subclasses may receive any section through bind, and each one ignores
     * sections of the wrong type with an instanceof check before touching views.
     */
    public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(@NonNull Section item);
        /**
         * Default for holders with nothing to save or stop when their view is recycled.
         */
        public void onRecycled() { /* no-op */ }
    }

    /**
     * Horizontal elbenia row whose scroll position is saved and restored under the key from
     * getKey.
     */
    public abstract class SoundpacksHolder extends ItemViewHolder
            implements ScrollPositionRestorer.ScrollKeyProvider {

        public final RecyclerView recyclerView;
        public final LinearLayoutManager layoutManager;
        public final ElbeniaAdapter packAdapter;
        public final EdgeSpacingDecoration spaceDecoration;
        /**
         * The section last bound. getKey reads it, so it must be set before a position is restored
         * and still be set when the state is saved.
         */
        public Section currentItem;

        public SoundpacksHolder(@NonNull View itemView) {
            super(itemView);
            packAdapter = new ElbeniaAdapter(false, 0, 3);

            RecyclerView recycler = itemView.findViewById(R.id.rvSoundpacks);
            // Fails at creation, so a layout without the list is caught on first inflation rather
            // than later at bind.
            if (recycler == null) {
                throw new IllegalArgumentException("Holder view should have RecyclerView"
                        + " with R.id.rvSoundpacks id.");
            }
            recyclerView = recycler;
            layoutManager = new LinearLayoutManager(
                    itemView.getContext(),
                    RecyclerView.HORIZONTAL,
                    false);

            // getDimension returns pixels as a float and the cast truncates, so 10.5 px becomes
            // 10. The rounding getDimensionPixelSize used by ChallengesHolder can give a different
            // value.
            final int space = (int) itemView.getResources().getDimension(R.dimen.inner_space);
            // The trailing 12 keeps the defaults of both flags
            spaceDecoration = new EdgeSpacingDecoration(space, 0, false, false, 12);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(spaceDecoration);
            // Turning off change animations stops the cross-fade that would otherwise flash a pack
            // item when submitList updates it in place. Animators that are not a
            // SimpleItemAnimator, null included, are left as they are.
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            SimpleItemAnimator simpleAnimator;
            if (itemAnimator instanceof SimpleItemAnimator) {
                simpleAnimator = (SimpleItemAnimator) itemAnimator;
            } else {
                simpleAnimator = null;
            }
            if (simpleAnimator != null) {
                simpleAnimator.setSupportsChangeAnimations(false);
            }
            recyclerView.setAdapter(packAdapter);
            // One pool for all elbenia rows, so pack item views move between rows instead of
            // being inflated per row.
            recyclerView.setRecycledViewPool(recycledViewPool);
            final ScrollPositionRestorer restorer = scrollPositions;
            // The listener is given this holder as key provider, so it sees the key of whichever
            // section is bound at the time.
            recyclerView.addOnScrollListener(new ScrollRestoreListener(restorer, this));
        }

        @Override
        public void bind(@NonNull Section item) {
            if (!(item instanceof ElbeniaSection)) {
                return;
            }

            // Set first, because getKey below and the scroll listener derive the key from it.
            this.currentItem = item;

            // A fresh listener on every bind forwards pack clicks to eventChannel. The result of
            // tryEmit is ignored, so an action the buffer cannot take is lost.
            packAdapter.setClickActionListener(action -> {
                eventChannel.tryEmit(action);
                return Unit.INSTANCE;
            });

            // The holder is reused across sections, so this diffs against packs that may belong to
            // the previously bound section.
            packAdapter.submitList(((ElbeniaSection) item).getSoundpacks());

            // Restore the saved scroll position of this section, or start from the beginning
            final ScrollPositionRestorer restorer = scrollPositions;
            final String key = getKey();
            if (key != null) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager != null) {
                    Parcelable state = restorer.savedStates.get(key);
                    if (state != null) {
                        manager.onRestoreInstanceState(state);
                    } else {
                        // With no saved state the list is reset to position 0, so a reused view
                        // does not keep the previous section's scroll offset.
                        manager.scrollToPosition(0);
                    }
                    restorer.pendingKeys.remove(key);
                }
            }
        }

        @Override
        public void onRecycled() {
            // This must run before currentItem is cleared. saveScrollState is handed this holder
            // as key provider, and getKey returns null once currentItem is null.
            scrollPositions.saveScrollState(recyclerView, this);
            currentItem = null;
        }

        @Override
        public String getKey() {
            if (currentItem == null) {
                return null;
            }
            // The key is the resolved title text. Two sections with the same title string
            // therefore share one saved position, and the key depends on the current locale.
            return itemView.getResources().getString(currentItem.getTitleRes());
        }
    }

    public final class MixedForYouHolder extends SoundpacksHolder {

        public final ListItemBinding binding;

        public MixedForYouHolder(@NonNull ListItemBinding binding) {
            super(binding.getRoot());
            // Set once at creation, because this holder is only created for ITEM_MIXED_FOR_YOU and
            // its bind ignores every other section type.
            packAdapter.setShowTitles(false);
            packAdapter.setCornerRadius(R.dimen.card_view_corners_rounder);
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull Section item) {
            final ListItemBinding binding = this.binding;
            // Checked before super.bind, so only MixedForYouSection items reach the shared
            // elbenia binding.
            if (!(item instanceof MixedForYouSection)) {
                return;
            }
            super.bind(item);

            final MixedForYouSection forYouSection = (MixedForYouSection) item;
            // An empty elbenia list hides the title, icon and list together.
            final boolean shouldShow = !forYouSection.soundpacks.isEmpty();
            // Resource 0 clears the background when shouldShowBackground is false, so a reused
            // view drops the drawable from an earlier bind.
            binding.icon.setBackgroundResource(
                    forYouSection.shouldShowBackground
                            ? R.drawable.bg_mixed_for_you
                            : 0);
            // getBindingAdapterPosition returns NO_POSITION (-1) while the adapter is updating,
            // and that case takes the 0-margin branch.
            ViewExtensions.updateMargins(
                    binding.text,
                    null,
                    // Extra top margin only for the first section
                    getBindingAdapterPosition() == 0 ? ViewExtensions.dpToPx(50) : 0,
                    null,
                    null,
                    // 13: every margin except the top one keeps its default
                    13
            );
            binding.text.setText(item.getTitleRes());
            // The three views toggle together. A section with 0 packs shows none of them, but the
            // holder's own view still takes its place in the list.
            binding.text.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            binding.icon.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
            binding.list.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    public final class NewReleasesHolder extends ItemViewHolder {

        public final CardViewBinding binding;

        public NewReleasesHolder(@NonNull CardViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull Section item) {
            final CardViewBinding binding = this.binding;
            final LibraryAdapter adapter = LibraryAdapter.this;

            if (!(item instanceof NewReleasesSection)) {
                return;
            }

            // Joins each genre's title text with ", " and no limit (-1), so two genres give "A,
            // B". The "..." truncation text applies only with a positive limit, and an empty genre
            // list gives an empty label.
            String newGenres = CollectionsKt.joinToString(((NewReleasesSection) item).genres,
                    ", ", "", "", -1, "...",
                    genre -> itemView.getContext().getString(genre.getTitleRes()));

            binding.label.setText(newGenres);
            // The click listener is replaced on every bind and holds a reference to the adapter.
            itemView.setOnClickListener(new LoadClickListener(adapter));
        }
    }

    public final class BannersHolder extends ItemViewHolder {
        public final ItemLibraryBinding binding;
        /**
         * Main-thread scope with its own job, owned by this holder; its children are cancelled in
         * bind and onRecycled.
         */
        public final CoroutineScope viewModelScope =
                CoroutineUtils.createScope(MainDispatcherLoader.dispatcher.plus(CoroutineUtils.createJob(null, 1)));

        public final androidx.recyclerview.widget.PagerSnapHelper snapHelper;
        public final LinearLayoutManager layoutManager;
        public final BannerAdapter bannerAdapter;

        public BannersHolder(@NonNull ItemLibraryBinding binding) {
            super(binding.getRoot());
            bannerAdapter = new BannerAdapter();
            this.binding = binding;
            layoutManager = new LinearLayoutManager(binding.getRoot().getContext(),
                    RecyclerView.HORIZONTAL, false);
            // The snap helper settles the list on one banner at a time, and the auto-scroll asks
            // it which banner is centred.
            snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            // The dismiss button is wired once at creation, not on each bind.
            binding.button.setOnClickListener(
                    new DismissClickListener(LibraryAdapter.this));
            final RecyclerView recyclerView = binding.list;
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(bannerAdapter);
            snapHelper.attachToRecyclerView(recyclerView);
        }

        @Override
        public void bind(@NonNull Section item) {
            if (!(item instanceof BannersSection)) {
                return;
            }

            BannersSection bannersSection = (BannersSection) item;

            // The first banner's texts show immediately, before the timer's first tick.
            // CollectionsKt.first throws NoSuchElementException on an empty list, so a
            // BannersSection needs at least one banner.
            showBanner(CollectionsKt.first(bannersSection.banners));
            bannerAdapter.submitList(bannersSection.banners);

            Flow timerFlow = BannerTimerFlowKt.getTimerFlow();

            BannerAutoScroll autoScroll = new BannerAutoScroll(item, null);
            // Each tick of the timer runs BannerAutoScroll; collection lasts until the next bind
            // or onRecycled cancels it.
            JobKt.cancelChildren(viewModelScope.getCoroutineContext(), (CancellationException) null);
            CoroutineUtils.launchIn(FlowKt.onEach(timerFlow, autoScroll), viewModelScope);
        }

        @Override
        public void onRecycled() {
            // Cancels the children of the job in viewModelScope, which stops the banner timer
            // launched in bind.
            JobKt.cancelChildren(viewModelScope.getCoroutineContext(), (CancellationException) null);
        }

        /**
         * Runs once per bind and once per timer tick, so the button, title and subtitle follow the
         * most recently chosen banner.
         */
        public final void showBanner(LibraryBanner banner) {
            binding.button.setText(banner.getButtonTitleRes());
            binding.title.setText(banner.getTitleRes());
            binding.subtitle.setText(banner.getSubtitleRes());
        }

        // On every timer tick scrolls to the next banner and shows its texts
        class BannerAutoScroll extends SuspendLambda implements Function2<Object, Object, Object> {

            private final Section section;

            BannerAutoScroll(Section section, Continuation continuation) {
                // Arity 2 covers the emitted value and the continuation. The section is captured
                // so that every tick reads the banner list bound at launch.
                super(2, continuation);
                this.section = section;
            }

            @Override
            public final Continuation create(Object value, Continuation<?> continuation) {
                // Each invocation gets a fresh instance carrying the same section, so no coroutine
                // state passes from one tick to the next.
                return new BannerAutoScroll(section, continuation);
            }

            @Override
            public final Object invoke(Object value, Object continuation) {
                // The value emitted by the timer is ignored; only the tick itself matters.
                return ((BannerAutoScroll) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the result this coroutine resumed with is a failure.
                CoroutineUtils.throwOnFailure(result);
                RecyclerView recyclerView = BannersHolder.this.binding.list;

                // The target is the banner after the one the snap helper reports as centred; for
                // example, centred 2 gives 3.
                int findCenteredPosition = StorageDataSource.StorageHelpers.findCenteredPosition(
                        BannersHolder.this.snapHelper,
                        recyclerView) + 1;

                RecyclerView bannerList = BannersHolder.this.binding.list;
                // The scroll is requested only when layout is not suppressed and a layout manager
                // is set. The banner texts below update either way.
                if (!bannerList.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager manager = bannerList.getLayoutManager();
                    if (manager != null) {
                        bannerList.smoothScrollToPosition(findCenteredPosition);
                    }
                }

                List<LibraryBanner> banners = ((BannersSection) section).banners;
                // The index wraps by the list size: with 3 banners, target 3 shows banners.get(0).
                // The list must be non-empty, or the modulo divides by zero.
                BannersHolder.this.showBanner(
                        banners.get(findCenteredPosition % banners.size()));
                return Unit.INSTANCE;
            }
        }
    }

    public final class ChallengesHolder extends ItemViewHolder
            implements ScrollPositionRestorer.ScrollKeyProvider {

        public final LibraryBinding binding;
        public ChallengeAdapter challengesAdapter;

        public ChallengesHolder(@NonNull LibraryBinding binding, int remainingWidth) {
            super(binding.getRoot());
            this.binding = binding;
            // The card width computed in onCreateViewHolder stays fixed for this holder's
            // lifetime, even if the parent is later resized.
            challengesAdapter = new ChallengeAdapter(remainingWidth, 0, 2);

            // Each challenge click becomes an ErrorCodeAction carrying the challenge id, sent
            // through the same eventChannel as pack clicks.
            challengesAdapter.setClickListener(challenge -> {
                eventChannel.tryEmit(
                        new ErrorCodeAction(challenge.id));
                return Unit.INSTANCE;
            });
            // The see-all button gets its listener once, at creation, bound to the adapter.
            binding.seeAll.setOnClickListener(
                    new BackClickListener(LibraryAdapter.this));
            RecyclerView.ItemAnimator itemAnimator = binding.list.getItemAnimator();
            SimpleItemAnimator simpleAnimator;
            if (itemAnimator instanceof SimpleItemAnimator) {
                simpleAnimator = (SimpleItemAnimator) itemAnimator;
            } else {
                simpleAnimator = null;
            }
            if (simpleAnimator != null) {
                simpleAnimator.setSupportsChangeAnimations(false);
            }
            // Same spacing as elbenia rows, but with the inner_space dimension rounded to whole
            // pixels.
            binding.list.addItemDecoration(
                    new EdgeSpacingDecoration(
                            binding.getRoot().getResources()
                                    .getDimensionPixelSize(R.dimen.inner_space),
                            0,
                            false,
                            false,
                            12));
            binding.list.setAdapter(challengesAdapter);
        }

        @Override
        public void bind(@NonNull Section item) {
            if (!(item instanceof ChallengesSection)) {
                return;
            }

            // Only the list contents change on bind; the decoration and listeners set in the
            // constructor stay as they are.
            challengesAdapter.submitList(((ChallengesSection) item).challenges);
        }

        @Override
        public void onRecycled() {
            // Saves the challenge list's position through the shared restorer, with this holder as
            // key provider.
            scrollPositions.saveScrollState(this.binding.list, this);
        }

        @Override
        public String getKey() {
            // Returns no key, unlike elbenia rows. bind never restores a position either, so this
            // holder does not bring back the challenge list's offset.
            return null;
        }
    }

    public final class GenrePollHolder extends ItemViewHolder {

        public final GenrePollCardBinding binding;

        public GenrePollHolder(@NonNull GenrePollCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull Section item) {
            final GenrePollCardBinding binding = this.binding;
            final LibraryAdapter adapter = LibraryAdapter.this;

            if (!(item instanceof GenrePollTitleSection)) {
                return;
            }

            // Taps on the card and taps on the action button go to two different listeners, both
            // rebuilt on every bind.
            binding.getRoot().setOnClickListener(new RetryClickListener(adapter));
            binding.actionButton.setOnClickListener(new ConfirmClickListener(adapter));

            // The label comes from the section's title resource, and the icon is reset to the same
            // drawable on each bind.
            binding.label.setText(itemView.getContext().getString(item.getTitleRes()));
            binding.icon.setImageDrawable(ViewExtensions
                    .getCompatDrawable(itemView.getContext(), R.drawable.bg_genre_poll));
        }
    }


    /**
     * Holder for ITEM_GENRE: binds only GenreSection items, and the elbenia list also needs the
     * item to be a ElbeniaSection.
     */
    public final class SingleTextHolder extends SoundpacksHolder {

        public final ItemLibraryGenreBinding binding;

        public SingleTextHolder(@NonNull ItemLibraryGenreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull Section item) {
            final ItemLibraryGenreBinding binding = this.binding;
            final LibraryAdapter adapter = LibraryAdapter.this;

            if (!(item instanceof GenreSection)) {
                return;
            }

            // If super.bind stops early because the item is not an ElbeniaSection, the title and
            // see-all listener below are still set.
            super.bind(item);
            binding.title.setText(item.getTitleRes());
            // The listener captures the section bound here, so see-all acts on the section that
            // was shown when this bind ran.
            binding.seeAll.setOnClickListener(new LibraryItemClickListener(adapter, item));
        }
    }

    /**
     * Builds the full elbenia row but binds nothing, so the list stays as first set up.
     */
    public final class EmptyHolder extends SoundpacksHolder {

        public final ItemLibraryGenreBinding binding;

        public EmptyHolder(@NonNull ItemLibraryGenreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(@NonNull Section item) {
            /* no-op */
        }
    }

    /*package*/ @interface Target {
        /**
         * View type values. Each one selects a branch of onCreateViewHolder, so the values must
         * stay distinct.
         */
        int ITEM_MIXED_FOR_YOU = 1;
        int ITEM_GENRE = 2;
        int ITEM_NEW_RELEASES = 3;
        int ITEM_BANNERS = 4;
        int ITEM_EMPTY = 5;
        int ITEM_CHALLENGES = 6;
        int ITEM_GENRE_POLL = 7;
    }
}
