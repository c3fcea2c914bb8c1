package app.data.local.entity;

import app.elbenia.model.Genre;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/** The row of users: the signed-up user, its favourite genres and what it has paid for. */
public final class UserEntity {
    public final int userId;
    public final List<Genre> favoriteGenres;
    public final boolean isPaid;
    public final boolean isTrial;
    public final LocalDateTime createdAt;

    public UserEntity(int userId, List<Genre> favoriteGenres, boolean isPaid, boolean isTrial, LocalDateTime createdAt) {
        this.userId = userId;
        this.favoriteGenres = favoriteGenres;
        this.isPaid = isPaid;
        this.isTrial = isTrial;
        this.createdAt = createdAt;
    }
}
