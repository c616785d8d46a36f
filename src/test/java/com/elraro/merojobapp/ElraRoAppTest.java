package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elraro.merojobapp.model.ConstantData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class ElraRoAppTest {

    @Test
    public void applicationSetsUpStorageAndKeepsTheSession() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ElraRoApp);
        ElraRoApp app = ElraRoApp.getInstance();
        assertFalse(app.isLoggedIn());
        assertEquals("", app.getToken());
        assertFalse(app.isEmployer());
        assertEquals(0, app.getProfileId());

        app.saveToken("abc123");
        app.saveUserRole("Employer");
        app.saveProfileId(12);
        app.saveProfileId(34);
        assertTrue(app.isLoggedIn());
        assertEquals("Token abc123", app.getToken());
        assertTrue(app.isEmployer());
        assertEquals(34, app.getProfileId());

        assertEquals("", app.getLastSyncedDateTime());
        app.setLastSyncedDateTime();
        assertTrue(app.getLastSyncedDateTime().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{6}[+-]\\d{4}"));

        Realm realm = Realm.getDefaultInstance();
        assertNull(realm.where(ConstantData.class).findFirst());
        realm.close();
    }
}
