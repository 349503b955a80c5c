/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: an audio route of a call (earpiece, speaker...). */
package com.beldetro.pro.models;

public class AudioMode {
    private final String mode;
    private final boolean selected;

    public AudioMode(String mode, boolean selected) {
        this.mode = mode;
        this.selected = selected;
    }

    public String getMode() {
        return mode;
    }

    public boolean isSelected() {
        return selected;
    }
}
