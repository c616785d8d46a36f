package com.elraro.merojobapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.elraro.merojobapp.activity.MainActivity;
import com.elraro.merojobapp.activity.TutorialActivity;
import com.elraro.merojobapp.model.ConstantData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Run.backend();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE");
    }

    private SplashScreenActivity launch() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Run.until(splash::isFinishing);
        return splash;
    }

    @Test
    public void firstStartCachesConstantsAndOpensTheTutorial() {
        launch();
        TutorialActivity tutorial = Run.next(TutorialActivity.class);
        assertNotNull(tutorial);
        ConstantData constants = Realm.getDefaultInstance().where(ConstantData.class).findFirst();
        assertFalse(constants.getJOB_CATEGORIES().isEmpty());
    }

    @Test
    public void signedInStartOpensTheMainScreenWithItsThreeTabs() {
        ElraRoApp.getInstance().saveToken("some-token");
        launch();
        MainActivity main = Run.next(MainActivity.class);
        assertEquals(3, main.homePagerAdapter.getCount());
    }
}
