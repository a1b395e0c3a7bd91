package com.welrimex.library.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import com.welrimex.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins adapters into one list, each section under a header row drawn by BlankTitleListAdapter.
 * Headers cannot be clicked, so a click always reaches an item of a section. Sections must be
 * added before the adapter is set on a list, because the view type count is read only then.
 */
public class BlankSeparatedListAdapter extends BaseAdapter {
    private static final int TYPE_HEADER = 0;

    private BlankTitleListAdapter headers;
    private List<Adapter> sections;

    public BlankSeparatedListAdapter(Context context) {
        this(context, R.color.app_title_background);
    }

    /**
     * color is a color resource id for the headers.
     */
    public BlankSeparatedListAdapter(Context context, Integer color) {
        headers = new BlankTitleListAdapter(context, color);
        sections = new ArrayList<Adapter>();
    }

    public void addSection(Adapter adapter, String title) {
        addSection(adapter, title, null);
    }

    public void addSection(Adapter adapter, String title, String subtitle) {
        // BlankTitleListAdapter needs one subtitle per title.
        headers.add(title);
        headers.addSubtitle(subtitle);
        sections.add(adapter);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Adapter adapter : sections) {
            count += adapter.getCount() + 1;
        }
        return count;
    }

    /**
     * The section's item, or the section title for a header position.
     */
    @Override
    public Object getItem(int position) {
        for (int i = 0; i < sections.size(); i++) {
            final Adapter adapter = sections.get(i);
            if (position == 0) {
                return headers.getItem(i);
            }
            if (position <= adapter.getCount()) {
                return adapter.getItem(position - 1);
            }
            position -= adapter.getCount() + 1;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        int count = 1;
        for (Adapter adapter : sections) {
            count += adapter.getViewTypeCount();
        }
        return count;
    }

    /**
     * Each section has its own range of types after the header's, so a row is only recycled
     * within the section adapter that drew it.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 1;
        for (Adapter adapter : sections) {
            if (position == 0) {
                return TYPE_HEADER;
            }
            if (position <= adapter.getCount()) {
                return type + adapter.getItemViewType(position - 1);
            }
            position -= adapter.getCount() + 1;
            type += adapter.getViewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) != TYPE_HEADER;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        for (int i = 0; i < sections.size(); i++) {
            final Adapter adapter = sections.get(i);
            if (position == 0) {
                return headers.getView(i, convertView, parent);
            }
            if (position <= adapter.getCount()) {
                return adapter.getView(position - 1, convertView, parent);
            }
            position -= adapter.getCount() + 1;
        }
        return null;
    }
}
