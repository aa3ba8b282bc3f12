/*
 * Model for a header row in the navigation drawer. It reports type 0, is never enabled, never asks
 * to update the action bar title, and holds no icon.
 */
package com.cynovel.blo.ui;

//menu section model class
public class NavMenuSection implements NavDrawerItem {
    private int id;
    private String label;

    public static final int SECTION_TYPE = 0;

    /**
     * Builds a section from just an id and a label, the only state it has.
     */
    public static NavMenuSection create(int id, String label) {
        NavMenuSection section = new NavMenuSection();
        section.setId(id);
        section.setLabel(label);
        return section;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public boolean updateActionBarTitle() {
        return false;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getType() {
        return SECTION_TYPE;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
