package com.pelvazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.google.GoogleEmojiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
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
        LayoutInflater plain = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // R.layout also holds the libraries' layouts: only the app's own are checked.
        Map<String, Integer> layouts = new HashMap<>();
        for (Field f : R.layout.class.getFields()) {
            if (new File("src/main/res/layout/" + f.getName() + ".xml").exists()) {
                layouts.put(f.getName(), f.getInt(null));
                assertNotNull(f.getName(), inflate(plain, f.getName(), f.getInt(null)));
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
            View root = inflate(plain, layout, layouts.get(layout));
            // A data-binding class binds through DataBindingUtil and the mappers, by the root's tag.
            Object binding = type.getMethod("bind", View.class).invoke(null, root);
            assertTrue(file, ((ViewBinding) binding).getRoot() == root);
            bound.add(file);
        }
        assertTrue(bound.size() > 200);
    }

    /** A layout holding a fragment inflates in an activity of its own, whose fragment manager takes it. */
    private static View inflate(LayoutInflater plain, String name, int id) throws Exception {
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/layout/" + name + ".xml")));
        LayoutInflater inflater = !xml.contains("<fragment") ? plain
                : Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        return inflater.inflate(id, null, false);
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
