package app.data.remote.mapper

import app.api.model.ElbeniaApiModel
import app.elbenia.model.Elbenia
import app.elbenia.model.Genre
import app.function.Mapper
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

/** Maps a sound pack of the library API to the domain model. */
class LibraryItemMapper : Mapper<ElbeniaApiModel, Elbenia> {
    override fun map(input: ElbeniaApiModel): Elbenia = Elbenia(
        input.id,
        Genre.fromGenreId(input.genreId),
        input.title,
        input.subtitle,
        input.image,
        input.soundtrack,
        input.samplesArchive,
        input.isPremium,
        input.isSuggested,
        input.barLength,
        input.createdAt,
        input.updatedAt,
        // as for stored packs: new during the first 14 days after creation
        ChronoUnit.DAYS.between(input.createdAt, LocalDateTime.now()) < 14L
    )
}
