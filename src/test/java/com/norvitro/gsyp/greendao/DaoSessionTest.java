/*
 * Builds a DaoSession by hand over an in-memory database, with only HistoryBeanDao configured. It
 * then checks insert, a load served by the session's identity scope, and a fresh read after clear.
 */
package com.norvitro.gsyp.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import com.norvitro.gsyp.bean.HistoryBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    @Test
    public void theHistoryDaoInsertsLoadsAndClears() {
        // create(null) opens a database that lives only in memory, so each run starts empty.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        // false means the table is created without IF NOT EXISTS, which is fine on a new database.
        HistoryBeanDao.createTable(db, false);
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
        configs.put(HistoryBeanDao.class, new DaoConfig(db, HistoryBeanDao.class));
        DaoSession session = new DaoSession(db, IdentityScopeType.Session, configs);
        HistoryBeanDao dao = session.getHistoryBeanDao();

        // A null id lets insert assign one and return it.
        HistoryBean bean = new HistoryBean(null, "体脂秤");
        long id = dao.insert(bean);
        // The Session scope caches entities by key, so loading the id just inserted answers the
        // same object.
        assertSame(bean, dao.load(id));

        // clear empties that cache, so the next load reads the row and builds a new object with
        // the same data.
        session.clear();
        HistoryBean loaded = dao.load(id);
        assertNotSame(bean, loaded);
        assertEquals("体脂秤", loaded.getName());
        assertEquals(1, dao.loadAll().size());
    }
}
