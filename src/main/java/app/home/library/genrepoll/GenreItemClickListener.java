/*
 * Forwards a tap on a genre row to the adapter's onItemClick, passing the item that GenreAdapter
 * captured when it bound the row; the click does nothing else.
 */
package app.home.library.genrepoll;

import android.view.View;

import app.common.model.SelectableItem;
import app.elbenia.model.MusicGenre;

public final class GenreItemClickListener implements View.OnClickListener {
    public final GenreAdapter adapter;
    public final SelectableItem<MusicGenre> item;

    @Override
    public final void onClick(View view) {
        GenreAdapter adapter = this.adapter;
        SelectableItem<MusicGenre> item = this.item;
        adapter.onItemClick.invoke(item);
    }

    public GenreItemClickListener(GenreAdapter adapter, SelectableItem<MusicGenre> item) {
        this.adapter = adapter;
        this.item = item;
    }
}
