/*
 * Shows a list of news items for the game open in HomeActivity and sends each tap to a related
 * screen. createPage builds a News query object, filters it either by the current season or by the
 * fragment's type, and shows the BlankDao.getSome results in descending order. Tapping an item
 * either shows a player popup, or writes a drawer item number (plus a match or object id where
 * there is one) to BlankPreferences and calls loadActivityFragments.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.adapters.NewsListAdapter;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.List;

@SuppressLint("InflateParams")
public class FragmentNews extends BlankFragmentBase {

    /**
     * 0 means all news of the current season; any other value filters by that news type across
     * seasons. It must not be null, because the comparisons unbox it.
     */
    private Integer type;

    public FragmentNews() {
        super();
        this.title = "";
        this.type = 0;
    }

    private void createPage() {
        final News news = new News(getBlankActivity());
        news.setOrderTypeDesc();

        BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_LAST_ADD", 0);
        // Only one filter applies. For example, type 5 queries only type 5 news without setting a
        // season, while type 0 queries every type for game.currentSeason.
        if(type==0) news.season = getBlankActivity().getGame().currentSeason;
        if(type!=0) news.type=type;

        final List l = BlankDao.getSome(news);

        final ListView listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
        NewsListAdapter adapter = new NewsListAdapter(getBlankActivity(), R.layout.spinner_news, l);
        listView.setAdapter(adapter);
        // Opens the screen related to the type of the clicked news
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                final News news = (News) listView.getItemAtPosition(i);
                // Types 2 and 3 load the player named by objectId and show its popup; with no
                // objectId the tap does nothing.
                if(news.type.intValue()==2 || news.type.intValue()==3){
                    if (news.objectId != null) {
                        final Player player = new Player(getBlankActivity());
                        player.id=news.objectId;
                        BlankDao.loadById(player);
                        PlayerPopupDescription.show(player);
                    }
                }else if (news.type==10 || news.type==15) {
                    if (news.objectId != null) {
                        final Match match = new Match(getBlankActivity());
                        match.id = news.objectId;
                        BlankDao.loadById(match);
                        BlankPreferences.setInt(getBlankActivity(), "PREFERENCE_CALENDAR_MATCH", match.id);
                    }
                    BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 13);
                    getBlankActivity().loadActivityFragments();
                }else if(news.type==5 || news.type==12){
                    BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 10);
                    getBlankActivity().loadActivityFragments();
                }else if(news.type == 13 && news.objectId!=null){
                    BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 7);
                    BlankPreferences.setInt(getActivity(), "ITEM_GAME_ANALIZE_OTHER_OBJ", news.objectId);
                    getBlankActivity().loadActivityFragments();
                }else if(news.type == 8||news.type==9||news.type == 6 ||news.type==7 ){
                    if (news.objectId != null) {
                        final Match match = new Match(getBlankActivity());
                        match.id = news.objectId;
                        BlankDao.loadById(match);
                        BlankPreferences.setInt(getBlankActivity(), "PREFERENCE_CALENDAR_MATCH", match.id);
                    }
                    BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 13);
                    getBlankActivity().loadActivityFragments();
                }else if(news.type == 11 ||news.type == 14 ){
                    BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 12);
                    getBlankActivity().loadActivityFragments();
                }
            }
        });
    }

    /**
     * Throws ClassCastException unless the fragment is hosted by HomeActivity.
     */
    private HomeActivity getBlankActivity() {
        return (HomeActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);
        loadAdMob();
        createPage();
        return view;
    }

    /**
     * Returns this so it can be chained after the constructor. It must be called before
     * onCreateView, because createPage reads type when the view is built.
     */
    public FragmentNews setTitle(String title, Integer type) {
        this.title = title;
        this.type = type;
        return this;
    }
}
