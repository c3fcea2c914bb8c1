package app.data.local.entity;

import org.threeten.bp.LocalDateTime;

/**
 * A row of user_sessions: when a usage session started and when it was last updated. entityId is
 * null until the database assigns one.
 */
public final class EntityTimestamps {
    public final Integer entityId;
    public final LocalDateTime createdAt;
    public final LocalDateTime updatedAt;

    public EntityTimestamps(Integer entityId, LocalDateTime createdAt, LocalDateTime updatedAt) {
        this.entityId = entityId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
