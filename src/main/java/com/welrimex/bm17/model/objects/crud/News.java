/*
 * Plain data record of one news item: title, body, type, a related object id, and its season and
 * matchday.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;

public class News extends BlankDaoObject {

    public String title;
    public String body;
    public Integer type;
    public Integer objectId;
    public Integer season;
    public Integer matchday;

    public News(Context context) {
        super(context);
    }
}
