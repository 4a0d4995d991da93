/*
 * Robolectric tests check that the app's manifest entries and generated resource constants match
 * the packaged resources. Each test reads from the one Application supplied by RuntimeEnvironment.
 * Several tests use reflection over nested R classes, reading every public field as a static int
 * id. The resolve helper then checks that each id maps back to the resource name its field
 * implies.
 */
package com.rennevio.slope3d;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A field x in R.string must resolve to "<package>:string/x". An id that resolves to any other
     * name fails the test.
     */
    private void resolve(Class<?>... types) throws Exception {
        for (Class<?> type : types) {
            for (Field field : type.getFields()) {
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void appStartsFromItsManifest() {
        var info = app.getApplicationInfo();
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner,
                R.style.UnityThemeSelector}, new int[] {info.labelRes, info.icon, info.banner, info.theme});
    }

    @Test
    public void pushPermissionIsDeclaredAndRequested() throws Exception {
        var pm = app.getPackageManager();
        String permission = Manifest.permission.C2D_MESSAGE;
        // The push permission must have signature-level protection.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(permission, 0).protectionLevel);
        // The push permission must be the first requested permission, so its order in the manifest
        // matters.
        assertEquals(permission, pm.getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions[0]);
    }

    @Test
    public void adVideoViewsInflateWithTheirIds() throws Exception {
        var root = new FrameLayout(app);
        // Every layout is inflated without a parent into one root. This lets each R.id value be
        // found in at least one of them.
        for (Field layout : R.layout.class.getFields()) {
            root.addView(LayoutInflater.from(app).inflate(layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            assertNotNull(id.getName(), root.findViewById(id.getInt(null)));
        }
        resolve(R.layout.class, R.id.class, R.drawable.class);
    }

    @Test
    public void serviceSettingsResolve() throws Exception {
        resolve(R.string.class, R.bool.class, R.integer.class, R.xml.class);
    }
}
