package com.welrimex.bm17.activities.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Team;

import java.util.List;

/**
 * One row per matchday of the user team: the day, the opponent (after the "in home of" mark when
 * the user team plays away) and, once played, the user team's score first, green for a win and
 * red for a loss. A day without a user match shows only its number.
 */
public class CalendarListAdapter extends ArrayAdapter<Match>
{
    private int           layoutId     = 0;
    private Context       context      = null;

    /**
     * context must be an Activity, because rows are inflated with its layout inflater.
     */
    public CalendarListAdapter( Context context, int layoutId, List<Match> matchList )
    {
        super( context, layoutId, matchList );

        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent )
    {
        View rowView = convertView;
        MatchHolder viewHolder;

        if( rowView == null )
        {
            LayoutInflater inflater = ( ( Activity ) context ).getLayoutInflater();

            rowView = inflater.inflate( layoutId, parent, false );
            viewHolder = new MatchHolder();

            viewHolder.textViewDay      = ( TextView ) rowView.findViewById( R.id.spinnerCalendarTextViewDay      );
            viewHolder.textViewOpponent = ( TextView ) rowView.findViewById( R.id.spinnerCalendarTextViewOpponent );
            viewHolder.textViewResult   = ( TextView ) rowView.findViewById( R.id.spinnerCalendarTextViewResult   );
            rowView.setTag( viewHolder );
        }
        else
            viewHolder = ( MatchHolder ) convertView.getTag();

        final Match match = getItem( position );
        viewHolder.textViewDay.setText( context.getString( R.string.matchday ) + " " + match.matchday );

        String opponentText = "";
        String result       = "";
        int    color        = R.color.app_content_text_second;

        // Placeholder days carry no teams.
        if( match.getTeamLocal() != null && match.getTeamVisitor() != null )
        {
            boolean local = match.getTeamLocal().isUserTeam;
            Team opponent = local ? match.getTeamVisitor() : match.getTeamLocal();
            opponentText = local ? opponent.name : context.getString( R.string.match_in_home_of ).trim() + " " + opponent.name;

            if( match.played )
            {
                result = local ?
                         match.getFinalResultLocal() + " - " + match.getFinalResultVisitor() :
                         match.getFinalResultVisitor() + " - " + match.getFinalResultLocal();
                color = match.getTeamWinner().isUserTeam ? R.color.holo_green_dark : R.color.holo_red_dark;
            }
        }

        viewHolder.textViewOpponent.setText( opponentText );
        viewHolder.textViewResult.setText( result );
        viewHolder.textViewResult.setTextColor
        (
            context.getResources().getColor( color )
        );

        return rowView;
    }

    static class MatchHolder
    {
        public TextView textViewDay      = null;
        public TextView textViewOpponent = null;
        public TextView textViewResult   = null;
    }

}
