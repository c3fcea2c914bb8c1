/*
 * Adds to BatchProcessor of EntityTimestamps two blocking reads: the session count and the latest
 * session.
 */
package app.data.dao;

import app.data.local.entity.EntityTimestamps;

public abstract class SessionDao extends BatchProcessor<EntityTimestamps>
{
    public abstract int countSessions();
    
    
    public abstract EntityTimestamps getLatest();
    
    
}
