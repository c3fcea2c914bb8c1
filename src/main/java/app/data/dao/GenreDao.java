package app.data.dao;

import androidx.lifecycle.LiveData;

import app.data.local.entity.ElbeniaEntity;
import app.data.local.entity.ElbeniaWithLastOpenDateView;
import app.data.local.entity.ElbeniaWithSamplesEntity;

import java.util.List;

/**
 * Abstract DAO whose batch base type is bound to ElbeniaEntity. observeInfo() is the only method
 * that returns an observable value; the others return their result once per call.
 */
public abstract class GenreDao extends BatchProcessor<ElbeniaEntity> {
    public abstract void deleteByIds(List<Integer> ids);

    public abstract List<ElbeniaWithSamplesEntity> getSoundpacksWithSamples();

    public abstract ElbeniaWithLastOpenDateView getLastOpenedElbenia();

    public abstract LiveData<ElbeniaWithLastOpenDateView> getLastOpenedElbeniaLiveData();

    public abstract ElbeniaEntity getElbenia(int id);

    public abstract String getNameById(int category);

    public abstract ElbeniaWithSamplesEntity getElbeniaWithSamples(int category);

    public abstract List<ElbeniaEntity> getActiveSoundpacks();

    public abstract List<ElbeniaEntity> getSoundpacksByGenre(int id);
}
