package com.welrimex.library.activities.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrimex.library.R;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;

import java.util.List;

/**
 * One row per BlankElementContainer: its first element (an image when the value is a drawable id,
 * otherwise a text), then its elements side by side, each as wide as its weight, its title above
 * its value. The container's background colour and text size apply to the whole row.
 */
public class BlankElementContainerListAdapter extends ArrayAdapter<BlankElementContainer> {
    private LayoutInflater inflater;

    public BlankElementContainerListAdapter(Context context, List<BlankElementContainer> list) {
        super(context, R.layout.blank_row_element_container, list);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = (LinearLayout) inflater.inflate(R.layout.blank_row_element_container, parent, false);
        }
        // Rows of one list may hold different numbers of cells, so the cells are rebuilt each time.
        row.removeAllViews();

        final BlankElementContainer container = getItem(position);
        if (container.backgroundColor != null) {
            row.setBackgroundColor(getContext().getResources().getColor(container.backgroundColor));
        }
        else {
            row.setBackground(null);
        }

        if (container.getIsImage() || container.getIsText()) {
            row.addView(getCellView(container.firstElement, container, container.getIsImage(), row));
        }
        if (container.list != null) {
            for (BlankElement element : container.list) {
                row.addView(getCellView(element, container, false, row));
            }
        }
        return row;
    }

    private View getCellView(BlankElement element, BlankElementContainer container, boolean isImage, ViewGroup row) {
        final View cell = inflater.inflate(R.layout.blank_row_element, row, false);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cell.getLayoutParams();
        params.width = 0;
        params.weight = element.weight != null ? element.weight : 1;

        final TextView textViewTitle = (TextView) cell.findViewById(R.id.blankRowElementTextViewTitle);
        final TextView textViewValue = (TextView) cell.findViewById(R.id.blankRowElementTextViewValue);
        final ImageView imageView = (ImageView) cell.findViewById(R.id.blankRowElementImageView);

        // An empty title takes no line, so image cells and untitled header cells stay compact.
        if (element.title == null || element.title.isEmpty()) {
            textViewTitle.setVisibility(View.GONE);
        }
        else {
            textViewTitle.setText(element.title);
        }

        if (isImage) {
            textViewValue.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource((Integer) element.value);
        }
        else {
            textViewValue.setText(element.value == null ? "" : String.valueOf(element.value));
        }

        if (element.color != null) {
            final int color = getContext().getResources().getColor(element.color);
            textViewTitle.setTextColor(color);
            textViewValue.setTextColor(color);
        }
        if (element.gravity != null) {
            textViewTitle.setGravity(element.gravity);
            textViewValue.setGravity(element.gravity);
        }
        if (container.textSize != null) {
            textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(container.textSize));
        }
        return cell;
    }
}
