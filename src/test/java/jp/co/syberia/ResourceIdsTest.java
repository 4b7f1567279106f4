package jp.co.syberia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids of the app's R.java are the ids of the built resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void rJavaIdsNameTheBuiltResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("jp.co.syberia:layout/activity_splash", res.getResourceName(R.layout.activity_splash));
        assertEquals("jp.co.syberia:id/retryBtn", res.getResourceName(R.id.retryBtn));
        assertEquals("jp.co.syberia:string/app_name", res.getResourceName(R.string.app_name));
        assertEquals("jp.co.syberia:anim/fab_open", res.getResourceName(R.anim.fab_open));
        assertNotNull(AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), R.anim.slide_up_dialog));

        View splash = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_splash, null);
        assertNotNull(splash.findViewById(R.id.imgLogo));
    }
}
