/*
 * Robolectric tests check the generated resource constants against the loaded app resources. Every
 * id must resolve to a resource of matching type and name, and a few strings, a layout, a boolean
 * and a theme attribute must hold expected values. All tests share one application context.
 */
package com.dalvolor.hypercars3dracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // R fields are static, so getInt takes a null receiver.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), context.getResources().getResourceTypeName(id));
                // Entry names may contain dots, which field names carry as underscores, so
                // Theme.Empty matches Theme_Empty.
                assertEquals(field.getName(), context.getResources().getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void purchaseMessages() {
        assertEquals("Payment cancelled.", context.getString(R.string.IDS_SAPPS_POP_PAYMENT_CANCELLED));
    }

    @Test
    public void progressDialog() {
        var body = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null);
        TextView message = body.findViewById(R.id.message);
        message.setText(R.string.IDS_SAPPS_BODY_WAITING_ING);
        assertEquals(R.id.body, body.getId());
        assertEquals("Waiting...", message.getText().toString());
    }

    @Test
    public void settingsAndThemes() {
        assertTrue(context.getResources().getBoolean(R.bool.ga_reportUncaughtExceptions));
        context.setTheme(R.style.Theme_Empty);
        // The false default makes an unset windowNoTitle fail the assertion.
        assertTrue(context.obtainStyledAttributes(new int[] {android.R.attr.windowNoTitle}).getBoolean(0, false));
    }
}
