/*
 * Binds a list of ElbeniaUiWrapper items to card views that are inflated from
 * ItemGenresElbeniaBinding inside a RecyclerView. On each bind, the card root gets an
 * ElbeniaPlayClickListener and the preview view gets a ClickActionHandler, which reports through
 * clickActionListener. shouldShowTitles and coverCornerRadius are read only while binding, so
 * their setters affect only rows bound later. Row identity pairs the elbenia with its section
 * genre: by hash for stable ids, and by id and reference for diffing. Content equality looks only
 * at the preview state and the tutorial flag.
 */
package app.home.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.elbenia.model.Elbenia;
import app.ui.binding.ItemGenresElbeniaBinding;
import app.library.genrepoll.model.GenrePollAction;
import app.library.genrepoll.model.ElbeniaUiWrapper;
import app.playback.PlaybackState;

import tech.torravel.groovyloops.R;

/**
 * Shows elbenia cards. The list is diffed through ITEM_CALLBACK, and each item carries a stable
 * id from b().
 */
public final class ElbeniaAdapter extends androidx.recyclerview.widget.ListAdapter<ElbeniaUiWrapper, ElbeniaAdapter.ElbeniaViewHolder> {

    public static final ElbeniaDiffCallback ITEM_CALLBACK = new ElbeniaDiffCallback();

    public boolean shouldShowTitles;
    public int coverCornerRadius;
    /**
     * Stays null until it is set. ClickActionHandler reads it at click time and skips the call
     * when it is null.
     */
    public kotlin.jvm.functions.Function1<? super GenrePollAction, kotlin.Unit> clickActionListener;


    /**
     * For example, mask 3 ignores both arguments and uses true and R.dimen.card_view_corners. Mask
     * 1 keeps the given radius but forces titles on. Mask 0 uses both arguments as given.
     */
    public ElbeniaAdapter(boolean shouldShowTitles, int coverCornerRadius, int defaultsMask) {
        super(ITEM_CALLBACK);
        // Bits of the mask select the default value of the matching argument
        this.shouldShowTitles = (defaultsMask & 1) != 0 ? true : shouldShowTitles;
        this.coverCornerRadius = (defaultsMask & 2) != 0 ? R.dimen.card_view_corners : coverCornerRadius;
        // Stable ids can only be switched on while no observer is registered
        if (hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        // With stable ids on, RecyclerView expects getItemId to give each distinct row its own id,
        // and the same id to the same row across list updates.
        super.setHasStableIds(true);
    }

    @Override
    public ElbeniaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemGenresElbeniaBinding binding = ItemGenresElbeniaBinding.inflate(inflater, parent, false);
        return new ElbeniaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ElbeniaViewHolder holder, int position) {
        ElbeniaUiWrapper item = getCurrentList().get(position);
        ItemGenresElbeniaBinding binding = holder.binding;
        // Listeners are created again on every bind so they hold the item now at this position,
        // not an item from an earlier bind of this recycled holder.
        binding.root.setOnClickListener(new ElbeniaPlayClickListener(this, item));

        Elbenia elbenia = item.elbenia;
        binding.elbeniaPreview.setClickActionListener(new ClickActionHandler(item, this));

        PlaybackState previewState = item.previewState;
        binding.elbeniaPreview.setPlaybackState(previewState);

        View viewPlayingBackground = binding.viewPlayingBackground;
        // The background shows only when the preview is not IDLE and titles are shown. For
        // example, a playing preview with titles hidden keeps the background GONE.
        viewPlayingBackground.setVisibility((previewState != PlaybackState.IDLE && shouldShowTitles) ? View.VISIBLE : View.GONE);

        binding.tvElbeniaTitle.setText(elbenia.title);
        binding.tvElbeniaTitle.setVisibility(shouldShowTitles ? View.VISIBLE : View.GONE);
        binding.tvElbeniaSubtitle.setText(elbenia.subtitle);
        binding.tvElbeniaSubtitle.setVisibility(shouldShowTitles ? View.VISIBLE : View.GONE);
        // The premium and tutorial badges never show together: a tutorial pack hides the premium
        // badge even when the elbenia is premium.
        binding.ivPremium.setVisibility((elbenia.isPremium && !item.isTutorialPack) ? View.VISIBLE : View.GONE);
        binding.ivTutorial.setVisibility(item.isTutorialPack ? View.VISIBLE : View.GONE);
        binding.elbeniaPreview.setCornerRadius(coverCornerRadius);
        binding.elbeniaPreview.setupWithElbenia(elbenia);
    }

    @Override
    public long getItemId(int position) {
        ElbeniaUiWrapper wrapper = getCurrentList().get(position);
        // The same elbenia in different genre sections gets different ids. For example,
        // elbenia hash 10 and genre hash 3 give 10*31+3 = 313. A null genre adds 0.
        return (long) (wrapper.elbenia.hashCode() * 31) + (wrapper.sectionGenre == null ? 0 : wrapper.sectionGenre.hashCode());
    }

    public final void setClickActionListener(kotlin.jvm.functions.Function1<? super GenrePollAction, kotlin.Unit> listener) {
        this.clickActionListener = listener;
    }

    public final void setShowTitles(boolean shouldShowTitles) {
        this.shouldShowTitles = shouldShowTitles;
    }

    public final void setCornerRadius(int coverCornerRadius) {
        this.coverCornerRadius = coverCornerRadius;
    }

    public static final class ElbeniaDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<ElbeniaUiWrapper> {
        @Override
        public boolean areContentsTheSame(ElbeniaUiWrapper oldItem, ElbeniaUiWrapper newItem) {
            // Only previewState and isTutorialPack are compared. A change to the title, subtitle
            // or premium flag alone does not rebind a row that areItemsTheSame matched.
            return (oldItem.previewState == newItem.previewState) && (oldItem.isTutorialPack == newItem.isTutorialPack);
        }

        @Override
        public boolean areItemsTheSame(ElbeniaUiWrapper oldItem, ElbeniaUiWrapper newItem) {
            // Matches on elbenia id and on the same section genre by ==, which mirrors how b()
            // builds ids.
            return (oldItem.elbenia.id == newItem.elbenia.id) && oldItem.sectionGenre == newItem.sectionGenre;
        }
    }

    public final class ElbeniaViewHolder extends RecyclerView.ViewHolder {

        public final ItemGenresElbeniaBinding binding;

        public ElbeniaViewHolder(ItemGenresElbeniaBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
