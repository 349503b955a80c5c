package com.pelvazo.app;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Starts each test with material's SnackbarManager fresh, as a new app process has it. Otherwise it
 * keeps the previous test's last snackbar as the one on screen (its timeout went with the looper's
 * reset), and each test's first snackbar would wait behind it, held only weakly, for a collection
 * to drop.
 */
public class FreshSnackbars implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
