package com.pelvazo.app.BeldeTro.Adapters;

/**
 * One entry of the attachment chooser under the message box: its icon and its label.
 */
public class ChooserPOJO {
    private int icon;
    private String name;

    public ChooserPOJO(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
