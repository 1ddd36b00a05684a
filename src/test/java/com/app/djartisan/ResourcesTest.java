/*
 * Checks resources by using them. bindingClasses() lists the view binding classes compiled into
 * two packages by scanning class path folders. Each one is inflated through its static inflate
 * method in a themed context, and every public instance field must then be non-null. A second test
 * loads the VoiceResources URIs into its static map and resolves each back to a raw resource that
 * must open and hold at least one byte.
 */
package com.app.djartisan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.app.djartisan.common.VoiceResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The resources of src/main/res as the code uses them: every binding class in the build inflates its layout and finds
 * each view it binds, of its class; the voice URIs, written with literal raw ids, open raw resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * Binding classes are looked for in both packages, the app's and the library's.
     */
    private static final String[] BINDING_PACKAGES = {"com.app.djartisan.databinding", "com.soltatro.library.databinding"};

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // Inflated under AppTheme, so layouts that read theme attributes resolve as they do in the
        // app.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        // Counts the bindings that inflated; together with failures it shows the scan found
        // something.
        int bound = 0;
        for (String name : bindingClasses()) {
            Class<?> type = Class.forName(name);
            try {
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
                // getFields gives only public fields, which are the binding's views; static ones
                // are skipped.
                for (Field field : type.getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + ": " + field.getName() + " is null");
                    }
                }
                bound++;
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        // Without this, a scan that found no class would pass with an empty failure list.
        assertTrue("no binding class in the build", bound + failures.size() > 0);
        assertEquals(Collections.emptyList(), failures);
    }

    @Test
    public void voiceUrisOpenRawResources() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        VoiceResources.loadRawUris(activity);
        Resources resources = activity.getResources();
        // The map must hold exactly 19 entries after loading.
        assertEquals(19, VoiceResources.rawUriMap.size());
        for (Map.Entry<String, String> entry : VoiceResources.rawUriMap.entrySet()) {
            Uri uri = Uri.parse(entry.getValue());
            // The URI's last path segment is looked up as a raw name, with its authority as the
            // package. getResourceTypeName must then report raw for the id found.
            int id = resources.getIdentifier(uri.getLastPathSegment(), "raw", uri.getAuthority());
            assertEquals(entry.getKey(), "raw", resources.getResourceTypeName(id));
            try (InputStream in = resources.openRawResource(id)) {
                // read() returns -1 on an empty stream, so at least one byte must be there.
                assertTrue(entry.getKey(), in.read() >= 0);
            }
        }
    }

    /** The compiled binding classes on the class path (only those that are in the build). */
    private static List<String> bindingClasses() throws Exception {
        // The TreeSet sorts the names and drops duplicates when a package appears under more than
        // one class path entry.
        TreeSet<String> names = new TreeSet<>();
        for (String pkg : BINDING_PACKAGES) {
            Enumeration<URL> dirs = ResourcesTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                URL url = dirs.nextElement();
                // Only file: URLs are listed; a package found inside a jar gives null and is
                // skipped.
                String[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).list() : null;
                if (files == null) {
                    continue;
                }
                for (String file : files) {
                    // Inner classes, with $ in their names, are left out; FooBinding.class in pkg
                    // gives the name pkg.FooBinding.
                    if (file.endsWith("Binding.class") && !file.contains("$")) {
                        names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
                    }
                }
            }
        }
        return new ArrayList<>(names);
    }
}
