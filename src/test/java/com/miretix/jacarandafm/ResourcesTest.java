package com.miretix.jacarandafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The resources load under the ids the committed R files give them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void committedIdsResolveToTheirResources() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        View main = LayoutInflater.from(activity).inflate(R.layout.fragment_main, null);
        assertTrue(main.findViewById(R.id.viewpager) instanceof ViewPager);
        assertTrue(main.findViewById(R.id.toolbar) instanceof Toolbar);
        assertTrue(main.findViewById(R.id.tabLayout) instanceof TabLayout);
        assertEquals(View.GONE, main.findViewById(R.id.splash_screen).getVisibility());

        assertTrue(AnimationUtils.loadAnimation(activity, R.anim.shrink_small) instanceof ScaleAnimation);
        assertTrue(activity.getString(com.renravio.stream.R.string.stream_url_high).contains("ecrlow"));
        assertTrue(activity.getString(R.string.stream_url_gold).contains("ecrgold"));
        assertNotNull(activity.getDrawable(com.renravio.stream.R.drawable.lockscreen));
        assertEquals("main_menu", activity.getResources().getResourceEntryName(R.menu.main_menu));
    }
}
