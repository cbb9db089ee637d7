/*
 * Shows each NewsModel title as a text row. The list passed in is stored by reference, and there
 * is no setter to replace it.
 */
package dorbevio.turizmo.rinkodara.com.turizmogidas.adapters;

import android.content.Context;

import dorbevio.turizmo.rinkodara.com.turizmogidas.Models.NewsModel;

import java.util.List;

public class HomeNewsListAdapter extends TextListAdapter<NewsModel> {

    public HomeNewsListAdapter(Context context, List<NewsModel> news) {
        super(news);
    }

    @Override
    protected String getText(NewsModel news) {
        return news.title;
    }
}
