/*
 * Binds a list of News to item_index rows. refresh swaps in a new list and redraws, and getView
 * fills a new or recycled row with cover, title, source, relative time and ￥ price. Item ids come
 * from getRs_id, and a click listener receives them as the id.
 */
package com.velrerio.intelli.app.ui.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrerio.intelli.app.R;
import com.velrerio.intelli.app.bean.common.News;
import com.ys.androidutils.DateTimeUtils;
import com.ys.androidutils.FormatUtils;
import com.ys.androidutils.ImageUtilLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页资讯列表
 */
public class IndexlvAdapter2 extends BaseAdapter {

    private List<News> data = new ArrayList<News>();

    public void refresh(List<News> data) {
        // Stores the caller's list itself rather than a copy, so later changes to it show at the
        // next redraw.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public News getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getRs_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled row. Passing the parent without attaching gives
        // the row the parent's layout params.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index, parent, false);
        }
        News news = getItem(position);
        // Every field is set on each bind, so a recycled row keeps nothing from its last item.
        // ImageUtilLoader.init must already have run. A price of 0.5 shows as ￥0.50.
        ImageUtilLoader.display(news.getRs_img(), (ImageView) convertView.findViewById(R.id.iv_img));
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(news.getRs_title());
        ((TextView) convertView.findViewById(R.id.tv_from)).setText(news.getRs_from());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(DateTimeUtils.calculateTime(news.getRs_pubtime()));
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("￥" + FormatUtils.formatFloat((float) news.getRs_price()));
        return convertView;
    }
}
