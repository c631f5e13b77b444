/*
 * Runs under Robolectric to check three things: that each generated resource id resolves back to
 * its own field name, that the application's label, icon and banner use the expected resources,
 * and that the AdsAttrs styleable reads ad attributes.
 */
package com.calvilio.helixjump;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void eachIdNamesItsResourceAndLabelsTheApp() throws Exception {
		for (Class<?> type : R.class.getClasses()) {
			// Styleable fields hold attribute arrays and indexes, not resource ids.
			if (type == R.styleable.class) continue;
			for (Field field : type.getFields()) {
				String name = context.getResources().getResourceName(field.getInt(null));
				// Names come back as package:type/entry, and dots become underscores to match the
				// field names.
				assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1].replace('.', '_'));
			}
		}
		assertEquals(R.string.app_name, context.getApplicationInfo().labelRes);
		assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
		assertEquals(R.drawable.app_banner, context.getApplicationInfo().banner);
	}

	@Test
	public void adViewReadsItsAttributesThroughAdsAttrs() {
		TypedArray array = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
			.addAttribute(R.attr.adSize, "a")
			.addAttribute(R.attr.adSizes, "b")
			.addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
		// Reading each value by its styleable index checks that the index matches that attribute's
		// slot.
		assertEquals("a", array.getString(R.styleable.AdsAttrs_adSize));
		assertEquals("b", array.getString(R.styleable.AdsAttrs_adSizes));
		assertEquals("c", array.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
