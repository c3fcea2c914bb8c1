package app.data.dao;

import android.database.Cursor;

import app.data.local.entity.ElbeniaLastOpenDateEntity;
import app.db.converters.InstantConverter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores one last-open date per elbenia id, saved as epoch millis through dateConverter.
 */
public final class ElbeniaLastOpenDateDaoImpl extends ElbeniaLastOpenDateDao {

    public final o.t.r_2 database;
    public final InstantConverter dateConverter = new InstantConverter();
    public final o.t.l<ElbeniaLastOpenDateEntity> insertionAdapter;
    public final o.t.k<ElbeniaLastOpenDateEntity> updateAdapter;
    public final o.t.y_2 deleteStatement;

    public ElbeniaLastOpenDateDaoImpl(
            o.t.r_2 database
    ) {
        this.database = database;
        this.insertionAdapter = new o.t.l<ElbeniaLastOpenDateEntity>(
                database
        ) {
            @Override
            public String b() {
                // OR IGNORE leaves an existing row unchanged, so moving a date forward needs
                // update instead.
                return "INSERT OR IGNORE INTO `elbenia_last_open_date` (`id`,`last_open_date`) VALUES (?,?)";
            }

            @Override
            public void d(o.v.a.f statement, ElbeniaLastOpenDateEntity entity) {
                statement.I(1, entity.id);
                final Long _tmp;
                // A null date, or one the converter maps to null, is stored as SQL NULL.
                _tmp = dateConverter.toEpochMillis(entity.lastOpenDate);
                if (_tmp == null) {
                    statement.a0(2);
                } else {
                    statement.I(2, _tmp);
                }
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new o.t.k<ElbeniaLastOpenDateEntity>(
                database
        ) {
            @Override
            public String b() {
                // The id fills both the SET and the WHERE slot, so an update never changes which
                // row holds the id.
                return "UPDATE OR ABORT `elbenia_last_open_date` SET `id` = ?,`last_open_date` = ? WHERE `id` = ?";
            }

            @Override
            public void d(o.v.a.f statement, ElbeniaLastOpenDateEntity entity) {
                statement.I(1, entity.id);
                final Long _tmp;
                _tmp = dateConverter.toEpochMillis(entity.lastOpenDate);
                if (_tmp == null) {
                    statement.a0(2);
                } else {
                    statement.I(2, _tmp);
                }
                statement.I(3, entity.id);
            }
        };
        this.deleteStatement = new o.t.y_2(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM elbenia_last_open_date WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final ElbeniaLastOpenDateEntity entity,
            final t.s.d continuation) {
        return o.t.h.c(database, true, new InsertLastOpenDateCallable(this, entity), continuation);
    }

    @Override
    public Object update(final ElbeniaLastOpenDateEntity entity,
            final t.s.d continuation) {
        return o.t.h.c(database, true, new UpdateLastOpenDateCallable(this, entity), continuation);
    }

    @Override
    public void deleteLastOpenDate(final int elbeniaLastOpenDateId) {
        database.b();
        final o.v.a.f _stmt = deleteStatement.a();
        int _argIndex = 1;
        _stmt.I(_argIndex, elbeniaLastOpenDateId);
        database.c();
        try {
            _stmt.q();
            database.p();
        } finally {
            database.h();
            // Release the shared statement if it is the cached one.
            if (_stmt == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM elbenia_last_open_date";
        final o.t.v_2 _statement = o.t.v_2.g(_sql, 0);
        database.b();
        final Cursor _cursor = o.t.c0.b_2.b(database, _statement, false, null);
        try {
            int _result = 0;
            // Yields 0 if the cursor has no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.m();
        }
    }
}
