/*
 * Model for a navigation drawer entry holding an id, a label, a drawable resource id and a flag
 * telling whether choosing it should update the action bar title. It reports type 1 and isEnabled
 * always returns true, unlike NavMenuSection.
 */
package com.cynovel.blo.ui;

import android.content.Context;

//individual menu item model class
public class NavMenuItem implements NavDrawerItem {
    private int id, icon;
    private String label;
    private boolean updateActionBarTitle;

    /**
     * Distinguishes items from sections, whose type is 0.
     */
    public static final int ITEM_TYPE = 1;

    //use this method to create a new menu item
    public static NavMenuItem create(int id, String label, String iconName, boolean updateActionBarTitle, Context context) {
        NavMenuItem item = new NavMenuItem();
        item.setId(id);
        item.setLabel(label);
        // Resolves the drawable by name in this app's package when the item is created.
        // getIdentifier returns 0 when no drawable has that name, so the icon id is then 0.
        item.setIcon(context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()));
        item.setUpdateActionBarTitle(updateActionBarTitle);
        return item;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public boolean updateActionBarTitle() {
        return updateActionBarTitle;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUpdateActionBarTitle(boolean updateActionBarTitle) {
        this.updateActionBarTitle = updateActionBarTitle;
    }

    @Override
    public int getType() {
        return ITEM_TYPE;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
