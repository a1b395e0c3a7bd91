/*
 * Turns each News item into a row. The given layout is inflated only when the ListView offers no
 * view to recycle, and the row's icon, title and body views are cached in a NewsHolder kept as the
 * row's tag. Those three views are then filled from the item at that position.
 */
package com.welrimex.bm17.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.core.ManagerNews;
import com.welrimex.bm17.model.objects.crud.News;

import java.util.List;

/**
 * One row per news item: the icon of its type, its title and its body.
 */
public class NewsListAdapter extends ArrayAdapter<News>
{
    /**
     * Row layout inflated for new rows; it must hold the three spinnerNews views, because a
     * missing one leaves a null holder field and the set calls in getView then throw.
     */
    private int           layoutId     = 0;
    private Context       context      = null;

    /**
     * context must be an Activity, because rows are inflated with its layout inflater.
     */
    public NewsListAdapter( Context context, int layoutId, List<News> newsList )
    {
        super( context, layoutId, newsList );

        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        View rowView = convertView;
        NewsHolder viewHolder;

        if( rowView == null )
        {
            LayoutInflater inflater = ( ( Activity ) context ).getLayoutInflater();

            // attachToRoot is false: the parent only supplies layout parameters, and the ListView
            // adds the returned row itself.
            rowView = inflater.inflate( layoutId, parent, false );
            viewHolder = new NewsHolder();

            viewHolder.imageViewIcon = ( ImageView ) rowView.findViewById( R.id.spinnerNewsImageViewIcon );
            viewHolder.textViewTitle = ( TextView  ) rowView.findViewById( R.id.spinnerNewsTextViewTitle );
            viewHolder.textViewBody  = ( TextView  ) rowView.findViewById( R.id.spinnerNewsTextViewBody  );
            // The holder in the tag lets a recycled row skip the findViewById lookups.
            rowView.setTag( viewHolder );
        }
        else
            viewHolder = ( NewsHolder ) convertView.getTag();

        final News news = getItem( position );
        // All three views are set on every call, since a recycled row still shows the item it held
        // before.
        viewHolder.imageViewIcon.setImageResource( ManagerNews.getImage( news.type ) );
        viewHolder.textViewTitle.setText( news.title );
        viewHolder.textViewBody.setText( news.body );

        return rowView;
    }

    static class NewsHolder
    {
        public ImageView imageViewIcon = null;
        public TextView  textViewTitle = null;
        public TextView  textViewBody  = null;
    }

}
