package com.welrimex.library.activities.adapters.objects;

/**
 * One drawer row. Items with a null id are not clickable; group is the title of the section the
 * item belongs to, icon a drawable id or null. resetFragments false makes a click only run
 * initActivity instead of rebuilding the activity's fragments.
 */
public class BlankDrawerItem {
    public Integer id;
    public Integer icon;
    public String group;
    public String title;
    public String text;
    public boolean resetFragments;

    public BlankDrawerItem(Integer id, String group, String title, String text) {
        this(id, null, group, title, text, true);
    }

    public BlankDrawerItem(Integer id, Integer icon, String group, String title, String text) {
        this(id, icon, group, title, text, true);
    }

    public BlankDrawerItem(Integer id, Integer icon, String group, String title, String text, boolean resetFragments) {
        this.id = id;
        this.icon = icon;
        this.group = group;
        this.title = title;
        this.text = text;
        this.resetFragments = resetFragments;
    }
}
