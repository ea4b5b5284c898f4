/*
 * Holds the database session for HistoryBean records. It builds one HistoryBeanDao from a
 * per-session copy of that DAO's config. It registers the DAO under HistoryBean.class so the
 * session's generic entity methods can find it. clear() drops the entities cached in that DAO's
 * identity scope.
 */
package com.norvitro.gsyp.greendao;

import com.norvitro.gsyp.bean.HistoryBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final HistoryBeanDao historyBeanDao;

    private final DaoConfig historyBeanDaoConfig;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config from the shared map is cloned so the identity scope initialised next belongs
        // to this session only and the map's entry stays untouched.
        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);

        registerDao(HistoryBean.class, historyBeanDao);
    }
    
    /**
     * Empties the identity-scope cache, so later loads build fresh entity objects from the
     * database instead of returning cached ones.
     */
    public void clear() {
        historyBeanDaoConfig.clearIdentityScope();
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

}
