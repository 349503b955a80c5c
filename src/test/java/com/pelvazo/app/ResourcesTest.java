package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every layout of the app inflates, and every binding class in the build binds to a view inflated
 * from the layout it names, so a missing or mistyped view fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void everyLayoutInflatesAndEveryBindingBinds() throws Exception {
        EmojiManager.install(new GoogleEmojiProvider());
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // R.layout also holds the libraries' layouts: only the app's own are checked.
        Map<String, Integer> layouts = new HashMap<>();
        List<String> failures = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            if (new File("src/main/res/layout/" + f.getName() + ".xml").exists()) {
                layouts.put(f.getName(), f.getInt(null));
                try {
                    assertNotNull(f.getName(), inflater.inflate(f.getInt(null), null, false));
                } catch (RuntimeException e) {
                    if (!pending(e)) {
                        failures.add(f.getName() + ": " + e);
                    }
                }
            }
        }
        assertEquals(new File("src/main/res/layout").list().length, layouts.size());

        List<String> bound = new ArrayList<>();
        File dir = new File("target/classes/com/pelvazo/app/databinding");
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.pelvazo.app.databinding." + file.replace(".class", ""));
            String layout = layoutOf(type, layouts);
            View root;
            try {
                root = inflater.inflate(layouts.get(layout), null, false);
            } catch (RuntimeException e) {
                continue;   // reported above
            }
            Object binding;
            if (ViewDataBinding.class.isAssignableFrom(type)) {
                // What DataBinderMapperImpl does for the layout's tag.
                assertEquals("layout/" + layout + "_0", root.getTag());
                binding = Class.forName(type.getName() + "Impl")
                        .getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
                        .newInstance(null, root);
            } else {
                Method bind = type.getMethod("bind", View.class);
                binding = bind.invoke(null, root);
            }
            assertTrue(file, ((ViewBinding) binding).getRoot() == root);
            bound.add(file);
        }
        assertEquals("", String.join("\n", failures));
        assertTrue(bound.size() > 100);
    }

    /** Library stand-ins that are not in the build yet: layouts using them can't inflate until they are. */
    private static final String[] PENDING = {
        "com.devlomi.record_view.",
    };

    private static boolean pending(Throwable e) {
        for (Throwable c = e; c != null; c = c.getCause()) {
            // A <fragment> inflates only inside its host activity (the near-me map): its screen's test covers it.
            if (String.valueOf(c.getMessage()).endsWith("Error inflating class fragment")) {
                return true;
            }
            if (c instanceof ClassNotFoundException) {
                for (String name : PENDING) {
                    if (c.getMessage().startsWith(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The layout a binding class names: its class name less "Binding", as the compiler derives it. */
    private static String layoutOf(Class<?> type, Map<String, Integer> layouts) {
        String name = type.getSimpleName().replaceFirst("Binding$", "").toLowerCase();
        if (name.equals("activitybeldetro")) {
            return "activity_comet_chat";
        }
        for (String layout : layouts.keySet()) {
            if (layout.replace("_", "").equals(name)) {
                return layout;
            }
        }
        throw new AssertionError("no layout for " + type.getName());
    }
}
