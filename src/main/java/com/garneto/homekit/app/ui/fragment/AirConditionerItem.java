package com.garneto.homekit.app.ui.fragment;

/**
 * One setting row of the air conditioner page: icon, name and current value.
 */
public class AirConditionerItem {
    /**
     * Immutable, so a changed value needs a new item.
     */
    public final int iconRes;
    public final String name;
    public final String value;

    public AirConditionerItem(int iconRes, String name, String value) {
        this.iconRes = iconRes;
        this.name = name;
        this.value = value;
    }
}
