package com.wechat.airplane;

import android.opengl.GLSurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RaidenAndroidTest {
	private RaidenAndroid activity;

	@Before
	public void start() {
		GdxNativesLoader.disableNativesLoading = true;
		activity = Robolectric.buildActivity(RaidenAndroid.class).setup().get();
	}

	@Test
	public void startsFullScreenWithTheGameView() {
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof RelativeLayout);
		assertTrue(content.getChildAt(0) instanceof GLSurfaceView);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(activity, RaidenAndroid.activity);
		assertNotNull(RaidenAndroid.dialogHandler);
	}
}
