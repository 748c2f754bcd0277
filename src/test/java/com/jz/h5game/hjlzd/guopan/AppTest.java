/*
 * Robolectric tests check the app's resources: the manifest label and theme, that every generated
 * R id maps back to its resource type and name, that each layout inflates with a view of the
 * expected class under a given id, and that two raw files begin with expected lines. All tests
 * read from the shared application context and its Resources, and none depends on another running
 * first.
 */
package com.jz.h5game.hjlzd.guopan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.*;
import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void startsFromManifest() {
        assertEquals(R.class.getPackage().getName(), app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.style.AppTheme, app.getApplicationInfo().theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Reading with a null instance works because R fields are static ints.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Resource entry names may contain dots, which R field names hold as underscores,
                // so the entry name is converted before comparing.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void layoutsShowTheirViews() {
        assertShows(R.layout.activity_game_web, R.id.wv_content, WebView.class);
        assertShows(R.layout.jz_activity_debug_pay, R.id.jz_btn_pay, Button.class);
        assertShows(R.layout.jz_common_dialog, R.id.jz_common_dialog_btn_ok, Button.class);
        assertShows(R.layout.jz_common_dialog_text, R.id.jz_tv_dialog_message, TextView.class);
        assertShows(R.layout.jz_common_title_bar, R.id.jz_layer_back_image, ImageView.class);
        assertShows(R.layout.jz_dialog_debug_login, R.id.jz_et_password, EditText.class);
        assertShows(R.layout.jz_dialog_debug_register, R.id.jz_et_username, EditText.class);
        assertShows(R.layout.jz_dialog_pay_select, R.id.jz_tv_wechat, TextView.class);
        assertShows(R.layout.jz_fragment_container_base, R.id.jz_fragment_container, FrameLayout.class);
        assertShows(R.layout.jz_fragment_web, R.id.jz_progress, ProgressBar.class);
    }

    private void assertShows(int layout, int id, Class<?> kind) {
        // The layout is inflated with no parent; isInstance is false for null, so a missing id
        // fails the same way as a view of the wrong class.
        assertTrue(kind.isInstance(LayoutInflater.from(app).inflate(layout, null).findViewById(id)));
    }

    @Test
    public void rawFilesReadTheirLine() {
        // Only the first line of each raw file is compared; an empty file makes nextLine throw and
        // the test fail.
        assertEquals("default", new Scanner(res.openRawResource(R.raw.jz_channel)).nextLine());
        assertEquals("1.0", new Scanner(res.openRawResource(R.raw.jz_union_version)).nextLine());
    }
}
