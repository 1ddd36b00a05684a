/*
 * Renders one day cell of a calendar grid, reading per-date entries from the calendarMap of the
 * EngineeringCalendarActivity that owns it. Each refreshContent call first clears the cell's
 * markers, label and stroke. It then sets the day number, a highlight for the date held in
 * dayState, and the marker for the date's entry type. Last it applies the colouring for the day's
 * selection or month state. That last step runs after the entry step, so it has the final say on
 * label and marker visibility, and the base view's refreshContent is called at the very end.
 */
package com.soltatro.library.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.soltatro.framework.network.bean.house.CalendarBean;
import com.soltatro.library.R;
import com.soltatro.library.ui.house.activity.EngineeringCalendarActivity;
import com.soltatro.library.widget.calendarcore.state.CalendarDayType;
import com.soltatro.library.widget.calendarcore.renderer.CalendarDayState;
import com.soltatro.library.widget.calendarcore.model.CalendarDate;
import com.soltatro.library.widget.calendar.view.BaseDayView;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public class CalendarDayView extends BaseDayView {

    /**
     * Owner of calendarMap, which is read on every refresh, so entries placed there appear on the
     * next refresh of the cell.
     */
    private final EngineeringCalendarActivity activity;
    private final RKAnimationButton dayText;
    private final TextView typeText;
    private final View type1View;
    private final View type2View;
    private final View type3View;

    /**
     * Date built once with the view; a cell whose date matches it gets its own background, which
     * the SELECT branch below paints over.
     */
    private final CalendarDate dayState = new CalendarDate();

    public CalendarDayView(Context context, int position, EngineeringCalendarActivity activity) {
        super(context, position);
        this.activity = activity;
        this.dayText = findViewById(R.id.dayText);
        this.typeText = findViewById(R.id.typeText);
        this.type1View = findViewById(R.id.type1);
        this.type2View = findViewById(R.id.type2);
        this.type3View = findViewById(R.id.type3);
    }

    @Override
    public CalendarDayState copy() {
        return new CalendarDayView(context, layoutResource, activity);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refreshContent() {
        CalendarDate calendarDate = day.getDate();

        CalendarDayType type = day.getState();

        // Cells are refreshed repeatedly, so markers, label text and stroke from a previous date
        // are cleared before the new state is applied.
        type1View.setVisibility(View.GONE);
        type2View.setVisibility(View.GONE);
        type3View.setVisibility(View.GONE);
        typeText.setVisibility(View.VISIBLE);
        typeText.setText("");

        dayText.setBackgroundColor(Color.parseColor("#FFFFFF"));
        dayText.getRKViewAnimationBase().setStrokeWidth(0);

        // Without a date or a type, the steps below are skipped and the cell keeps only the
        // cleared markers.
        if (calendarDate != null && type != null) {

            dayText.setText(String.valueOf(calendarDate.day));

            if (calendarDate.isSameDate(dayState)) {
                dayText.setBackgroundColor(Color.parseColor("#E9E9E9"));
            }
            HashMap<String, CalendarBean> calendarMap = activity.calendarMap;
            // Entries are looked up by the date's toString form, so keys in calendarMap must be
            // built the same way.
            if (calendarMap != null && calendarMap.containsKey(calendarDate.toString())) {
                CalendarBean bean = activity.calendarMap.get(calendarDate.toString());
                if (bean != null) {
                    // Types 1 and 2 each show a coloured label and one marker, type 3 hides the
                    // label and every marker, and any other value leaves the cleared state.
                    switch (bean.getType()) {
                        case 1:
                            typeText.setText("施工");
                            typeText.setTextColor(Color.parseColor("#23C76D"));
                            type2View.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            typeText.setText("休息");
                            typeText.setTextColor(Color.parseColor("#999999"));
                            type1View.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            typeText.setVisibility(View.INVISIBLE);
                            type1View.setVisibility(View.INVISIBLE);
                            type2View.setVisibility(View.INVISIBLE);
                            type3View.setVisibility(View.INVISIBLE);
                            break;
                    }
                }
            }

            // Runs after the entry switch. Adjacent-month days hide every marker and the label
            // whatever their entry, and ordinary days make the label visible again, which also
            // undoes a type-3 hide.
            if (type == CalendarDayType.SELECT) {
                dayText.setBackgroundColor(Color.parseColor("#F57341"));
                dayText.setTextColor(Color.WHITE);
            } else if (type == CalendarDayType.NEXT_MONTH || type == CalendarDayType.PAST_MONTH) {
                dayText.setTextColor(Color.parseColor("#d5d5d5"));
                typeText.setVisibility(View.INVISIBLE);
                type1View.setVisibility(View.INVISIBLE);
                type2View.setVisibility(View.INVISIBLE);
                type3View.setVisibility(View.INVISIBLE);
            } else {
                dayText.setTextColor(Color.parseColor("#333333"));
                typeText.setVisibility(View.VISIBLE);
            }
        }
        super.refreshContent();
    }

}
