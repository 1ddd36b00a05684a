/*
 * Feeds a ListView of cities with sticky initial-letter headers and a section index, and it relies
 * on the list already being grouped by initial. The constructor computes once the first position
 * of each run of equal initials and that run's label. Both come from each city's initials field
 * passed through PinyinConverter, and they are fixed at construction, so later edits to the cities
 * list leave them stale. Tapping a city saves it, or returns it as a result, depending on the
 * hosting activity's "type" extra. launchMode then decides whether an event is posted and the
 * activity finishes, or the home activity is opened.
 */
package com.soltatro.library.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.soltatro.framework.cache.CacheManager2;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.utils.ClickThrottle;
import com.soltatro.framework.utils.EventCodeUtils;
import com.soltatro.library.R;
import com.soltatro.library.app.BaseApplication;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import app.statistics.helper.StatisticsHelper;
import app.init.AppConfig;
import lib.base.core.util.pinyin.PinyinConverter;
import lib.base.core.widget.list.header.StickyHeaderAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：城市列表适配器
 */
public class CityListAdapter extends BaseAdapter implements StickyHeaderAdapter, SectionIndexer {

    private final Context context;
    private final List<CityBean> cities;
    /**
     * Holds the start index of each run of cities sharing an initial. It is null when the list is
     * empty.
     */
    private final int[] sectionPositions;
    /**
     * Parallel to sectionPositions: each label is the initial of the first city in its run.
     */
    private final String[] sectionLabels;
    /**
     * 0 posts an event after a pick and finishes the activity. 1 opens the home activity and
     * leaves this one open.
     */
    private int launchMode = 0;

    public CityListAdapter(Context context, List<CityBean> cities) {
        this.context = context;
        this.cities = cities;
        // The order matters because buildSectionLabels reads sectionPositions.
        sectionPositions = buildSectionPositions();
        sectionLabels = buildSectionLabels();
    }

    private String[] buildSectionLabels() {
        if (sectionPositions != null) {
            String[] tempSecArr = new String[sectionPositions.length];
            for (int i = 0; i < sectionPositions.length; i++) {
                tempSecArr[i] = initialOf(cities.get(sectionPositions[i]));
            }

            return tempSecArr;
        }
        return null;
    }

    public List<CityBean> getCities() {
        return cities;
    }

    public void setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
    }

    public int getCount() {
        return cities.size();
    }

    public Object getItem(int position) {
        return cities.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The index is clamped to the valid range. Example: with 3 sections, index 7 gives the third
     * section's start, and with no sections the result is 0.
     */
    public int getPositionForSection(int sectionIndex) {
        if (sectionPositions == null || sectionPositions.length == 0) {
            return 0;
        }
        if (sectionIndex >= sectionPositions.length) {
            sectionIndex = sectionPositions.length - 1;
        } else if (sectionIndex < 0) {
            sectionIndex = 0;
        }
        return sectionPositions[sectionIndex];

    }


    /**
     * Returns the last section that starts at or before the position by finding the first start
     * past it and stepping back one. Example: starts {0, 5, 9} and position 6 stop at i = 2 and
     * return 1. A negative position returns -1, and so does a null section array.
     */
    public int getSectionForPosition(int position) {
        if (sectionPositions != null) {

            for (int i = 0; i < sectionPositions.length; i++) {
                if (position < sectionPositions[i]) {
                    return i - 1;
                }
            }
            return sectionPositions.length - 1;
        } else {

            return -1;
        }
    }

    public Object[] getSections() {
        return sectionLabels;
    }


    @Override
    public long getHeaderId(int position) {
        CityBean cityBean = cities.get(position);
        // The id is the character code of the initial, so every city in a run shares one header,
        // and all non-letter initials share the "#" header.
        return initialOf(cityBean).charAt(0);
    }


    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {

        View tempView = convertView;

        // A row is inflated only when no recycled view is offered. The category and hot-list views
        // are hidden on every bind because this layout is shared with the community list.
        if (convertView == null) {
            tempView = LayoutInflater.from(context).inflate(R.layout.item_selectioncommunity, null);
        }
        final CityBean city = cities.get(position);
        AutoLinearLayout layout = (AutoLinearLayout) tempView.findViewById(R.id.layout);
        TextView tvCityName = (TextView) tempView.findViewById(R.id.tv_city_name);
        TextView tvType = (TextView) tempView.findViewById(R.id.tv_catagory);
        tvType.setVisibility(View.GONE);
        View tvRemenLine = tempView
                .findViewById(R.id.tv_remen_line);
        tvRemenLine.setVisibility(View.GONE);
        View tvRemenLine2 = tempView
                .findViewById(R.id.tv_remen_line2);
        tvRemenLine2.setVisibility(View.GONE);
        TextView tvRemen = (TextView) tempView.findViewById(R.id.tv_remen);
        tvRemen.setVisibility(View.GONE);

        tvCityName.setText(city.getCityName());
        layout.setOnClickListener(v -> {
            if (!ClickThrottle.tryAcquire()) {
                return;
            }
            // The "type" extra is read from the hosting activity's intent when the tap happens,
            // which requires the context to be an Activity.
            Intent intent = ((Activity) context).getIntent();
            if (intent != null) {
                int type = intent.getIntExtra("type", 0);
                // Type 1 acts as a picker and returns the city as JSON under "data". The city is
                // saved, and the follow-up event or home launch happens, only when the app type is
                // 3.
                if (type == 1) {
                    if (AppConfig.getAppType() == 3) {
                        CacheManager2.getInstance().saveCity(city);
                        StatisticsHelper.onCityChanged();
                        if (launchMode == 0) {
                            EventBus.getDefault().post(EventCodeUtils.createEvent(660019));
                        }
                        if (launchMode == 1) {
                            context.startActivity(new Intent(context, BaseApplication.getInstance().getHomeActivityClass()));
                        }
                    }

                    Intent backIntent = new Intent();
                    Bundle b = new Bundle();
                    b.putString("data", new Gson().toJson(city));
                    backIntent.putExtras(b);
                    ((Activity) context).setResult(Activity.RESULT_OK, backIntent);
                } else {
                    CacheManager2.getInstance().saveCity(city);
                    StatisticsHelper.onCityChanged();
                    if (launchMode == 0) {
                        EventBus.getDefault().post(EventCodeUtils.createEvent(660019));
                    }
                    if (launchMode == 1) {
                        context.startActivity(new Intent(context, BaseApplication.getInstance().getHomeActivityClass()));
                    }
                }
            } else {
                CacheManager2.getInstance().saveCity(city);
                StatisticsHelper.onCityChanged();
                if (launchMode == 0) {
                    EventBus.getDefault().post(EventCodeUtils.createEvent(660019));
                }
                if (launchMode == 1) {
                    context.startActivity(new Intent(context, BaseApplication.getInstance().getHomeActivityClass()));
                }
            }

            // After any path, launchMode 0 closes the screen, while launchMode 1 keeps it open
            // after starting home.
            if (launchMode == 0) {
                ((Activity) context).finish();
            }
        });


        return tempView;
    }


    /**
     * Starts a new section whenever the initial differs from the previous city's. A city whose
     * initial matches an earlier, non-adjacent run therefore starts another section, so an
     * unsorted list yields repeated labels.
     */
    private int[] buildSectionPositions() {
        int currentSection;
        ArrayList<Integer> positions = new ArrayList<>();
        if (cities.size() > 0) {
            currentSection = initialOf(cities.get(0)).charAt(0);
            positions.add(0);
            for (int i = 1; i < cities.size(); ++i) {
                if (initialOf(
                        cities.get(i)).charAt(0) != currentSection) {
                    currentSection = initialOf(cities.get(i)).charAt(0);
                    positions.add(i);
                }
            }
            int[] sections = new int[positions.size()];
            for (int i = 0; i < positions.size(); ++i) {
                sections[i] = positions.get(i);
            }
            return sections;
        }
        return null;
    }


    /**
     * Returns the start of the first section whose label equals the letter, plus one, or -1 when
     * nothing matches or there are no sections. Example: starts {0, 5} with labels {"A", "B"} and
     * letter "B" give 6.
     */
    public int positionForLetter(String Letter) {
        if (sectionPositions != null) {

            for (int i = 0; i < sectionPositions.length; i++) {
                if (sectionLabels[i].equals(Letter)) {
                    return sectionPositions[i] + 1;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Joins the converter's tokens, taking the target text for type 2 tokens and the source text
     * otherwise, then upper-cases the first character. Anything outside A to Z, including an empty
     * result, becomes "#". Example: tokens joining to "beijing" give "B".
     */
    private String initialOf(CityBean entity) {
        String letter;
        //汉语拼音
        String pinyin = entity.getInitials();
        ArrayList<PinyinConverter.Token> pinyinsTemp = PinyinConverter.getInstance().convert(pinyin);
        StringBuilder pinyinSbTemp = new StringBuilder();
        if (pinyinsTemp != null && pinyinsTemp.size() > 0) {
            for (PinyinConverter.Token pinyinTemp : pinyinsTemp) {
                if (pinyinTemp.type == 2) {
                    pinyinSbTemp.append(pinyinTemp.target);
                } else {
                    pinyinSbTemp.append(pinyinTemp.source);
                }
            }
        }

        letter = pinyinSbTemp.length() == 0 ? "#" : pinyinSbTemp.substring(0, 1).toUpperCase();

        if (letter.matches("[A-Z]")) {
            letter = letter.toUpperCase();// 转换大写
        } else {
            letter = "#";
        }
        return letter;
    }

    private static class HeaderViewHolder {
        TextView sectionText;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // The header text is recomputed from the city at this position each time, and the holder
        // is cached in the view's tag so a recycled header skips the lookup.
        final CityBean city = cities.get(position);
        HeaderViewHolder headerViewHolder;
        if (convertView == null) {
            headerViewHolder = new HeaderViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.header, parent, false);
            headerViewHolder.sectionText = (TextView) convertView.findViewById(R.id.section_tv);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) convertView.getTag();
        }

        String headerText = initialOf(city);

        headerViewHolder.sectionText
                .setText(headerText);

        return convertView;
    }


}
