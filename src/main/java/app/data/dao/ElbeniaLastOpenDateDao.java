/*
 * Adds to the batch base type a blocking delete of one elbenia's last-open date and a row count.
 */
package app.data.dao;

import app.data.local.entity.ElbeniaLastOpenDateEntity;

public abstract class ElbeniaLastOpenDateDao extends BatchProcessor<ElbeniaLastOpenDateEntity> {

    abstract public void deleteLastOpenDate(int elbeniaId);

    abstract public int count();
}
