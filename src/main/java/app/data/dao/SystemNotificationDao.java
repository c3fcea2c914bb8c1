/*
 * Adds a read of all stored notifications to BatchProcessor's inherited operations.
 */
package app.data.dao;

import app.data.local.entity.SystemNotificationDataEntity;

import java.util.List;

public abstract class SystemNotificationDao extends BatchProcessor<SystemNotificationDataEntity> {

    public abstract List<SystemNotificationDataEntity> getAll();

}
