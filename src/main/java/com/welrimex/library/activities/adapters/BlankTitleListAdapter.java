/*
 * Turns parallel lists of titles and subtitles into list rows, each with a title, a subtitle and a
 * colored divider line. add stores each title both in ArrayAdapter's own storage and in a local
 * list, while addSubtitle appends to a separate list. getView pairs the two lists by position, so
 * every title needs a subtitle at the same index before its row is drawn. Rows are recycled
 * through a holder kept in the view tag.
 */
package com.welrimex.library.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welrimex.library.R;

import java.util.ArrayList;
import java.util.List;

public class BlankTitleListAdapter extends ArrayAdapter<String>
{
    private int           layoutId     = 0;
    private Context       context      = null;
    private int           color        = 0;
    private List<String>  titleList    = null;
    private List<String>  subTitleList = null;


    /**
     * The context must be an Activity because getView casts it to get an inflater, and color is a
     * color resource id.
     */
    public BlankTitleListAdapter( Context context, int color )
    {
        super( context, R.layout.blank_layout_title );

        this.context = context;
        this.layoutId = R.layout.blank_layout_title;
        this.color = color;
        this.titleList    = new ArrayList<String>();
        this.subTitleList = new ArrayList<String>();
    }

    @Override
    public void add(String value)
    {
        // super.add keeps ArrayAdapter's count in step with the titles, which decides how many
        // rows the list asks for.
        super.add( value );
        titleList.add( value );
    }

    public void addSubtitle(String value)
    {
        subTitleList.add( value );
    }

    @Override
    public String getItem( int position )
    {
        // Items are read from the local list, whose indexes match the stored order.
        return titleList.get( position );
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        View rowView = convertView;
        TitleHolder viewHolder;

        if( rowView == null )
        {
            LayoutInflater inflater = ( ( Activity ) context ).getLayoutInflater();

            rowView = inflater.inflate( layoutId, parent, false );
            viewHolder = new TitleHolder();

            viewHolder.textViewTitle    = ( TextView ) rowView.findViewById( R.id.blankLayoutTitleTextViewTitle );
            viewHolder.textViewSubTitle = ( TextView ) rowView.findViewById( R.id.blankLayoutTitleTextViewSubTitle );
            viewHolder.viewLine         =              rowView.findViewById( R.id.blankLayoutTitleViewLine         );
            rowView.setTag( viewHolder );
        }
        else
            viewHolder = ( TitleHolder ) convertView.getTag();

        final String entry = titleList.get( position );
        viewHolder.textViewTitle.setText( entry );

        // Subtitles are matched by index. With three titles and two subtitles, for example,
        // drawing position 2 throws IndexOutOfBoundsException.
        final String subTitle = subTitleList.get( position );
        viewHolder.textViewSubTitle.setText( subTitle );

        // The title and divider share the constructor color, while the subtitle is always
        // base_black.
        viewHolder.textViewTitle.setTextColor
        (
            context.getResources().getColor( color )
        );
        viewHolder.textViewSubTitle.setTextColor
        (
            context.getResources().getColor( R.color.base_black )
        );
        viewHolder.viewLine.setBackgroundColor
        (
            context.getResources().getColor( color )
        );

        return rowView;
    }

    static class TitleHolder
    {
        public TextView textViewTitle    = null;
        public TextView textViewSubTitle = null;
        public View     viewLine         = null;
    }

}
