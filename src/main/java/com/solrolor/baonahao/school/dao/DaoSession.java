/*
 * Builds one greenDAO session over a Database. The constructor takes each DAO's config from the
 * given map, clones it, sets its identity scope, creates the DAO bound to this session, and
 * registers that DAO under its entity class. The config and DAO fields come in pairs. The configs
 * are kept so that clear() can later empty every identity scope. Each getter hands out a DAO built
 * once in the constructor. Adding an entity needs a config field, a DAO field, the three
 * constructor steps, a clear() line and a getter.
 */
package com.solrolor.baonahao.school.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds and registers all DAOs of the schema.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the shared configs. Each one carries this session's identity
     * scope, which clear() empties.
     */
    private final DaoConfig appVersionDaoConfig;
    private final DaoConfig channelDaoConfig;
    private final DaoConfig employeeDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig groupsDaoConfig;
    private final DaoConfig lessonDaoConfig;
    private final DaoConfig locCampusReSignUpDaoConfig;
    private final DaoConfig locClassResignupDaoConfig;
    private final DaoConfig locfinanceDaoConfig;
    private final DaoConfig locLeadClassDaoConfig;
    private final DaoConfig locMerchantReSignUpDaoConfig;
    private final DaoConfig locParentScoreDaoConfig;
    private final DaoConfig locStudentDaoConfig;
    private final DaoConfig memberDaoConfig;
    private final DaoConfig merchantDaoConfig;
    private final DaoConfig moduleDaoConfig;
    private final DaoConfig rongTokenDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig statisticsDaoConfig;
    private final DaoConfig tokenDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig usersDaoConfig;

    /**
     * Each DAO is final and assigned exactly once in the constructor. A getter therefore returns
     * the same instance for the whole life of the session.
     */
    private final AppVersionDao appVersionDao;
    private final ChannelDao channelDao;
    private final EmployeeDao employeeDao;
    private final FriendDao friendDao;
    private final GroupsDao groupsDao;
    private final LessonDao lessonDao;
    private final LocCampusReSignUpDao locCampusReSignUpDao;
    private final LocClassResignupDao locClassResignupDao;
    private final LocfinanceDao locfinanceDao;
    private final LocLeadClassDao locLeadClassDao;
    private final LocMerchantReSignUpDao locMerchantReSignUpDao;
    private final LocParentScoreDao locParentScoreDao;
    private final LocStudentDao locStudentDao;
    private final MemberDao memberDao;
    private final MerchantDao merchantDao;
    private final ModuleDao moduleDao;
    private final RongTokenDao rongTokenDao;
    private final SearchHistoryDao searchHistoryDao;
    private final StatisticsDao statisticsDao;
    private final TokenDao tokenDao;
    private final UserDao userDao;
    private final UsersDao usersDao;

    /**
     * The map must hold an entry for each of the 22 DAO classes below. If a key is missing, get
     * returns null and the clone call throws NullPointerException, so no half-built session is
     * ever returned.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession, which keeps it for session-wide work such as
        // transactions.
        super(db);

        // Cloning leaves the map's config untouched, so two sessions built from one map get
        // separate identity scopes. initIdentityScope then applies the requested type: None caches
        // nothing, while Session caches loaded entities by key.
        appVersionDaoConfig = daoConfigMap.get(AppVersionDao.class).clone();
        appVersionDaoConfig.initIdentityScope(type);

        // The same clone-then-scope step repeats for every entity. The order among entities does
        // not matter, but each config must be scoped before its DAO is created below.
        channelDaoConfig = daoConfigMap.get(ChannelDao.class).clone();
        channelDaoConfig.initIdentityScope(type);

        employeeDaoConfig = daoConfigMap.get(EmployeeDao.class).clone();
        employeeDaoConfig.initIdentityScope(type);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        groupsDaoConfig = daoConfigMap.get(GroupsDao.class).clone();
        groupsDaoConfig.initIdentityScope(type);

        lessonDaoConfig = daoConfigMap.get(LessonDao.class).clone();
        lessonDaoConfig.initIdentityScope(type);

        locCampusReSignUpDaoConfig = daoConfigMap.get(LocCampusReSignUpDao.class).clone();
        locCampusReSignUpDaoConfig.initIdentityScope(type);

        locClassResignupDaoConfig = daoConfigMap.get(LocClassResignupDao.class).clone();
        locClassResignupDaoConfig.initIdentityScope(type);

        locfinanceDaoConfig = daoConfigMap.get(LocfinanceDao.class).clone();
        locfinanceDaoConfig.initIdentityScope(type);

        locLeadClassDaoConfig = daoConfigMap.get(LocLeadClassDao.class).clone();
        locLeadClassDaoConfig.initIdentityScope(type);

        locMerchantReSignUpDaoConfig = daoConfigMap.get(LocMerchantReSignUpDao.class).clone();
        locMerchantReSignUpDaoConfig.initIdentityScope(type);

        locParentScoreDaoConfig = daoConfigMap.get(LocParentScoreDao.class).clone();
        locParentScoreDaoConfig.initIdentityScope(type);

        locStudentDaoConfig = daoConfigMap.get(LocStudentDao.class).clone();
        locStudentDaoConfig.initIdentityScope(type);

        memberDaoConfig = daoConfigMap.get(MemberDao.class).clone();
        memberDaoConfig.initIdentityScope(type);

        merchantDaoConfig = daoConfigMap.get(MerchantDao.class).clone();
        merchantDaoConfig.initIdentityScope(type);

        moduleDaoConfig = daoConfigMap.get(ModuleDao.class).clone();
        moduleDaoConfig.initIdentityScope(type);

        rongTokenDaoConfig = daoConfigMap.get(RongTokenDao.class).clone();
        rongTokenDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        statisticsDaoConfig = daoConfigMap.get(StatisticsDao.class).clone();
        statisticsDaoConfig.initIdentityScope(type);

        tokenDaoConfig = daoConfigMap.get(TokenDao.class).clone();
        tokenDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        usersDaoConfig = daoConfigMap.get(UsersDao.class).clone();
        usersDaoConfig.initIdentityScope(type);

        // DAOs are created only after all configs are scoped, because each DAO receives its config
        // and this session when it is constructed.
        appVersionDao = new AppVersionDao(appVersionDaoConfig, this);
        channelDao = new ChannelDao(channelDaoConfig, this);
        employeeDao = new EmployeeDao(employeeDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        groupsDao = new GroupsDao(groupsDaoConfig, this);
        lessonDao = new LessonDao(lessonDaoConfig, this);
        locCampusReSignUpDao = new LocCampusReSignUpDao(locCampusReSignUpDaoConfig, this);
        locClassResignupDao = new LocClassResignupDao(locClassResignupDaoConfig, this);
        locfinanceDao = new LocfinanceDao(locfinanceDaoConfig, this);
        locLeadClassDao = new LocLeadClassDao(locLeadClassDaoConfig, this);
        locMerchantReSignUpDao = new LocMerchantReSignUpDao(locMerchantReSignUpDaoConfig, this);
        locParentScoreDao = new LocParentScoreDao(locParentScoreDaoConfig, this);
        locStudentDao = new LocStudentDao(locStudentDaoConfig, this);
        memberDao = new MemberDao(memberDaoConfig, this);
        merchantDao = new MerchantDao(merchantDaoConfig, this);
        moduleDao = new ModuleDao(moduleDaoConfig, this);
        rongTokenDao = new RongTokenDao(rongTokenDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        statisticsDao = new StatisticsDao(statisticsDaoConfig, this);
        tokenDao = new TokenDao(tokenDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        usersDao = new UsersDao(usersDaoConfig, this);

        // registerDao maps an entity class to its DAO, so generic session calls such as
        // insert(entity) or load(Class, key) can find it. An entity class left out here cannot be
        // used through those calls, even though its typed getter still works.
        registerDao(AppVersion.class, appVersionDao);
        registerDao(Channel.class, channelDao);
        registerDao(Employee.class, employeeDao);
        registerDao(Friend.class, friendDao);
        registerDao(Groups.class, groupsDao);
        registerDao(Lesson.class, lessonDao);
        registerDao(LocCampusReSignUp.class, locCampusReSignUpDao);
        registerDao(LocClassResignup.class, locClassResignupDao);
        registerDao(Locfinance.class, locfinanceDao);
        registerDao(LocLeadClass.class, locLeadClassDao);
        registerDao(LocMerchantReSignUp.class, locMerchantReSignUpDao);
        registerDao(LocParentScore.class, locParentScoreDao);
        registerDao(LocStudent.class, locStudentDao);
        registerDao(Member.class, memberDao);
        registerDao(Merchant.class, merchantDao);
        registerDao(Module.class, moduleDao);
        registerDao(RongToken.class, rongTokenDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(Statistics.class, statisticsDao);
        registerDao(Token.class, tokenDao);
        registerDao(User.class, userDao);
        registerDao(Users.class, usersDao);
    }
    
    /**
     * Empties the identity scope of all 22 configs and leaves the database untouched. Afterwards,
     * loads read rows again and build new objects instead of returning cached instances. This
     * matters after rows were changed outside these DAOs.
     */
    public void clear() {
        appVersionDaoConfig.clearIdentityScope();
        channelDaoConfig.clearIdentityScope();
        employeeDaoConfig.clearIdentityScope();
        friendDaoConfig.clearIdentityScope();
        groupsDaoConfig.clearIdentityScope();
        lessonDaoConfig.clearIdentityScope();
        locCampusReSignUpDaoConfig.clearIdentityScope();
        locClassResignupDaoConfig.clearIdentityScope();
        locfinanceDaoConfig.clearIdentityScope();
        locLeadClassDaoConfig.clearIdentityScope();
        locMerchantReSignUpDaoConfig.clearIdentityScope();
        locParentScoreDaoConfig.clearIdentityScope();
        locStudentDaoConfig.clearIdentityScope();
        memberDaoConfig.clearIdentityScope();
        merchantDaoConfig.clearIdentityScope();
        moduleDaoConfig.clearIdentityScope();
        rongTokenDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        statisticsDaoConfig.clearIdentityScope();
        tokenDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        usersDaoConfig.clearIdentityScope();
    }

    /**
     * The getters only return the DAO built in the constructor. Every caller using this session
     * shares that DAO, and with it the DAO's identity scope.
     */
    public AppVersionDao getAppVersionDao() {
        return appVersionDao;
    }

    public ChannelDao getChannelDao() {
        return channelDao;
    }

    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public GroupsDao getGroupsDao() {
        return groupsDao;
    }

    public LessonDao getLessonDao() {
        return lessonDao;
    }

    public LocCampusReSignUpDao getLocCampusReSignUpDao() {
        return locCampusReSignUpDao;
    }

    public LocClassResignupDao getLocClassResignupDao() {
        return locClassResignupDao;
    }

    public LocfinanceDao getLocfinanceDao() {
        return locfinanceDao;
    }

    public LocLeadClassDao getLocLeadClassDao() {
        return locLeadClassDao;
    }

    public LocMerchantReSignUpDao getLocMerchantReSignUpDao() {
        return locMerchantReSignUpDao;
    }

    public LocParentScoreDao getLocParentScoreDao() {
        return locParentScoreDao;
    }

    public LocStudentDao getLocStudentDao() {
        return locStudentDao;
    }

    public MemberDao getMemberDao() {
        return memberDao;
    }

    public MerchantDao getMerchantDao() {
        return merchantDao;
    }

    public ModuleDao getModuleDao() {
        return moduleDao;
    }

    public RongTokenDao getRongTokenDao() {
        return rongTokenDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public StatisticsDao getStatisticsDao() {
        return statisticsDao;
    }

    public TokenDao getTokenDao() {
        return tokenDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    /**
     * A new entity's getter belongs alongside these. Its final DAO field forces the DAO to be
     * assigned in the constructor, or the class will not compile.
     */
    public UsersDao getUsersDao() {
        return usersDao;
    }

}
