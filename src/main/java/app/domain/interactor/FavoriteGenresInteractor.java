/*
 * Keeps the user and device repositories and a genre-to-id mapper, all checked non-null at
 * construction, and nests FavoriteGenresParams. That value holder carries favorite genres, two
 * advertising ids and a purchase set, and any of these may be null. Its equals, hashCode and
 * toString all read the four fields in the same order, and copy builds a new instance by picking
 * each field from either an existing instance or the arguments.
 */
package app.domain.interactor;

import app.data.remote.mapper.GenreToIdMapper;
import app.data.repository.DeviceRepository;
import app.data.repository.UserRepository;
import app.elbenia.model.Genre;
import app.billing.model.Purchase;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteGenresInteractor {
    public final DeviceRepository deviceRepository;
    public final GenreToIdMapper genreMapper;
    public final UserRepository userRepository;

    public FavoriteGenresInteractor(UserRepository userRepository, DeviceRepository deviceRepository, GenreToIdMapper genreToApiMapper) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(genreToApiMapper, "genreToApiMapper");
        this.userRepository = userRepository;
        this.deviceRepository = deviceRepository;
        this.genreMapper = genreToApiMapper;
    }

    /**
     * Equality and hashing cover all four fields, so two instances that hold equal lists, strings
     * and sets are interchangeable as map keys.
     */
    public static final class FavoriteGenresParams {
        public final String advertisingId;
        public final String appsflyerId;
        public final List<Genre> favoriteGenres;
        public final Set<Purchase> purchases;

        /**
         * Mask 15 sets all four bits, but the masked constructor ignores both the mask and the
         * arguments, so every field ends up null. Two default instances are therefore equal and
         * both hash to 0.
         */
        public FavoriteGenresParams() {
            this(null, null, null, null, 15);
        }

        // Every field is left null; the mask bits are read but not applied.
        public FavoriteGenresParams(List favoriteGenres, String advertisingId, String appsflyerId, Set purchases, int mask) {
            int favoriteGenresBit = mask & 1;
            int advertisingIdBit = mask & 2;
            int appsflyerIdBit = mask & 4;
            int purchasesBit = mask & 8;
            this.favoriteGenres = null;
            this.advertisingId = null;
            this.appsflyerId = null;
            this.purchases = null;
        }

        // A set bit in mask keeps the value from params instead of the given argument.
        public static FavoriteGenresParams copy(FavoriteGenresParams params, List favoriteGenres, String advertisingId, String appsflyerId, Set purchases, int mask) {
            // Worked example: mask 5 (bits 1 and 4) keeps params.favoriteGenres and
            // params.appsflyerId and takes advertisingId and purchases from the arguments. Mask 0
            // takes all four arguments, and mask 15 reproduces params.
            List newFavoriteGenres = (mask & 1) != 0 ? params.favoriteGenres : favoriteGenres;
            String newAdvertisingId = (mask & 2) != 0 ? params.advertisingId : advertisingId;
            String newAppsflyerId = (mask & 4) != 0 ? params.appsflyerId : appsflyerId;
            Set newPurchases = (mask & 8) != 0 ? params.purchases : purchases;
            // The result goes through the four-argument constructor, so the chosen values are
            // stored as they are.
            return new FavoriteGenresParams(newFavoriteGenres, newAdvertisingId, newAppsflyerId, newPurchases);
        }

        /**
         * The list and set references are stored as given after an unchecked cast of the wildcard
         * list. Any argument may be null, and equals, hashCode and toString all handle null.
         */
        public FavoriteGenresParams(List<? extends Genre> favoriteGenres, String advertisingId, String appsflyerId, Set<Purchase> purchases) {
            this.favoriteGenres = (List<Genre>) favoriteGenres;
            this.advertisingId = advertisingId;
            this.appsflyerId = appsflyerId;
            this.purchases = purchases;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FavoriteGenresParams)) {
                return false;
            }
            FavoriteGenresParams other = (FavoriteGenresParams) o;
            // Each field is compared with the null-safe areEqual, so two null fields count as
            // equal and a null never equals a non-null value.
            if (!Intrinsics.areEqual(favoriteGenres, other.favoriteGenres)) {
                return false;
            }
            if (!Intrinsics.areEqual(advertisingId, other.advertisingId)) {
                return false;
            }
            if (!Intrinsics.areEqual(appsflyerId, other.appsflyerId)) {
                return false;
            }
            if (!Intrinsics.areEqual(purchases, other.purchases)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Genre> favoriteGenres = this.favoriteGenres;
            // Uses a 31-multiplier fold with 0 for null. Worked example: genres hashing to 2 with
            // the other fields null gives ((2*31)*31)*31 = 59582.
            int result = (favoriteGenres == null ? 0 : favoriteGenres.hashCode()) * 31;
            String advertisingId = this.advertisingId;
            result = (result + (advertisingId == null ? 0 : advertisingId.hashCode())) * 31;
            String appsflyerId = this.appsflyerId;
            result = (result + (appsflyerId == null ? 0 : appsflyerId.hashCode())) * 31;
            Set<Purchase> purchases = this.purchases;
            return result + (purchases != null ? purchases.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The text starts with "Params(" rather than the class name, and null fields print as
            // null.
            return new StringBuilder("Params(favoriteGenres=").append(favoriteGenres).append(", advertisingId=").append(advertisingId)
                    .append(", appsflyerId=").append(appsflyerId).append(", purchases=").append(purchases).append(')').toString();
        }
    }
}
