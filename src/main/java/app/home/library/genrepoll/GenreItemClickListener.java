package app.home.library.genrepoll;

import android.view.View;

import app.common.ListItem;
import app.elbenia.model.MusicGenre;

/**
 * Forwards a tap on one genre row to the adapter's onItemClick, passing the item captured when
 * that row was bound.
 */
public final class GenreItemClickListener implements View.OnClickListener {
    public final GenreAdapter adapter;
    public final ListItem<MusicGenre> item;

    @Override
    public final void onClick(View view) {
        GenreAdapter adapter = this.adapter;
        ListItem<MusicGenre> item = this.item;
        adapter.onItemClick.invoke(item);
    }

    public GenreItemClickListener(GenreAdapter adapter, ListItem<MusicGenre> item) {
        this.adapter = adapter;
        this.item = item;
    }
}
