package com.cynovel.blo.ui;

/**
 * An entry of the navigation drawer: a menu item or a section heading.
 */
public interface NavDrawerItem {
    int getId();

    String getLabel();

    /**
     * Tells a menu item apart from a section heading.
     */
    int getType();

    boolean isEnabled();

    boolean updateActionBarTitle();
}
