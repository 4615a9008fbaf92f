/*
 * Checks that the manifest's application, as Robolectric creates it, has set up its singleton,
 * icon typeface, file storage root and leak watcher, and that the database session stores and
 * reads back a Token.
 */
package com.solrolor.baonahao_school;

import com.solrolor.baonahao.school.dao.DaoSession;
import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Token;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.storage.FileStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class SchoolApplicationTest {

    @Test
    public void startsFromTheManifestWithItsModulesAndTheDatabaseOpen() {
        SchoolApplication app = (SchoolApplication) RuntimeEnvironment.getApplication();
        assertSame(app, SchoolApplication.getInstance());
        assertNotNull(SApplication.typeface);
        assertNotNull(FileStorage.getPath());
        assertNotNull(SchoolApplication.getRefWatcher(app));

        DaoSession session = DaoSessionHelper.getDaoSession();
        // A null id lets the DAO assign one; get(0) expects this Token to be the first row in the
        // table.
        session.getTokenDao().insert(new Token(null, "key", "val"));
        assertEquals("val", session.getTokenDao().loadAll().get(0).getToken_val());
    }
}
