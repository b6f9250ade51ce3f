/* Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served by the registry): a small working replacement with the members the app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Wheels for the year, month, day, hour, minute and second that the type shows, within the range set. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        current = Calendar.getInstance();
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        clampToRange();
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel();
            final int index = i;
            wheels[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                if (FIELDS[index] == Calendar.DAY_OF_MONTH || FIELDS[index] == Calendar.YEAR || FIELDS[index] == Calendar.MONTH) {
                    current.set(Calendar.DAY_OF_MONTH, 1);
                }
                current.set(FIELDS[index], FIELDS[index] == Calendar.MONTH ? newVal - 1 : newVal);
                if (FIELDS[index] != Calendar.DAY_OF_MONTH && index < 3) {
                    int day = wheels[2].getValue();
                    current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                clampToRange();
                refreshWheels();
            });
            wheels[i].setVisibility(options.type[i] ? NumberPicker.VISIBLE : NumberPicker.GONE);
        }
        refreshWheels();
    }

    private void clampToRange() {
        if (mPickerOptions.startDate != null && current.before(mPickerOptions.startDate)) {
            current.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && current.after(mPickerOptions.endDate)) {
            current.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        int startYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, current.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            int min = ranges[i][0], max = ranges[i][1];
            String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
            String[] values = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                values[v - min] = v + label;
            }
            NumberPicker wheel = wheels[i];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setDisplayedValues(values);
            int value = current.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheel.setValue(Math.max(min, Math.min(max, value)));
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), clickView);
        }
    }
}
