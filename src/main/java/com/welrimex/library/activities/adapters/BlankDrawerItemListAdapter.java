/*
 * Each row is drawn by reusing or inflating the row layout, filling icon, title and badge from the
 * item, then comparing the item's id with the selection stored in BlankPreferences. The adapter
 * keeps no selection of its own, so a row changes style only when the list draws it again after
 * the stored value changes.
 */
package com.welrimex.library.activities.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrimex.library.R;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
import com.welrimex.library.commons.BlankPreferences;

import java.util.List;

/**
 * Drawer rows: the item's icon, its title in the drawer colour and its text as a badge at the
 * end. The item stored as the drawer's selection is drawn in bold.
 */
public class BlankDrawerItemListAdapter extends ArrayAdapter<BlankDrawerItem> {
    /**
     * A color resource id, resolved through getResources for every row's title, not a colour value
     * itself.
     */
    private Integer color;

    public BlankDrawerItemListAdapter(Context context, List<BlankDrawerItem> items, Integer color) {
        super(context, R.layout.blank_row_drawer_item, items);
        this.color = color;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the state of the item it drew before, so icon visibility and
        // typeface are always set again below.
        View rowView = convertView;
        if (rowView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.blank_row_drawer_item, parent, false);
        }
        final BlankDrawerItem item = getItem(position);
        final ImageView imageViewIcon = (ImageView) rowView.findViewById(R.id.blankDrawerItemImageViewIcon);
        final TextView textViewTitle = (TextView) rowView.findViewById(R.id.blankDrawerItemTextViewTitle);
        final TextView textViewText = (TextView) rowView.findViewById(R.id.blankDrawerItemTextViewText);

        if (item.icon != null) {
            imageViewIcon.setImageResource(item.icon);
            imageViewIcon.setVisibility(View.VISIBLE);
        }
        else {
            // A recycled row may still show the previous item's icon, so it is hidden explicitly.
            imageViewIcon.setVisibility(View.GONE);
        }
        textViewTitle.setText(item.title);
        textViewTitle.setTextColor(getContext().getResources().getColor(color));
        textViewText.setText(item.text);

        // Read with the same default as the drawer's click handler.
        final boolean selected = item.id != null &&
                item.id == BlankPreferences.getInt(getContext(), BlankFragmentDrawer.BLANK_DRAWER_SELECTED_ITEM, 0);
        // With stored selection 3, only the item with id 3 is bold. A null id is never bold, and
        // the null check keeps the id from being unboxed. With nothing stored, the default 0 makes
        // only an id-0 item bold. Both views get the style, so a recycled bold row goes back to
        // normal.
        final int style = selected ? Typeface.BOLD : Typeface.NORMAL;
        textViewTitle.setTypeface(null, style);
        textViewText.setTypeface(null, style);
        return rowView;
    }
}
