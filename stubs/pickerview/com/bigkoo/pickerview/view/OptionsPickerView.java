/* Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served by the registry): a small working replacement with the members the app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** One to three linked wheels: the second lists the items under the first's pick, the third under the second's. */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, oldVal, newVal) -> {
            fillWheel2(mPickerOptions.isRestoreItem ? 0 : wheel2.getValue());
            fillWheel3(mPickerOptions.isRestoreItem ? 0 : wheel3.getValue());
        });
        wheel2.setOnValueChangedListener((p, oldVal, newVal) -> fillWheel3(mPickerOptions.isRestoreItem ? 0 : wheel3.getValue()));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setWheelItems(wheel1, texts(options1Items), mPickerOptions.option1);
        fillWheel2(mPickerOptions.option2);
        fillWheel3(mPickerOptions.option3);
        wheel2.setVisibility(options2Items == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
        wheel3.setVisibility(options3Items == null ? NumberPicker.GONE : NumberPicker.VISIBLE);
    }

    private void fillWheel2(int selected) {
        if (options2Items != null) {
            int o1 = wheel1.getValue();
            setWheelItems(wheel2, texts(o1 < options2Items.size() ? options2Items.get(o1) : null), selected);
        }
    }

    private void fillWheel3(int selected) {
        if (options3Items != null) {
            int o1 = wheel1.getValue(), o2 = wheel2.getValue();
            List<List<T>> under1 = o1 < options3Items.size() ? options3Items.get(o1) : null;
            setWheelItems(wheel3, texts(under1 != null && o2 < under1.size() ? under1.get(o2) : null), selected);
        }
    }

    /** An item's text: getPickerViewText() where the item has it, else toString(). */
    private static String[] texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                String text = String.valueOf(item);
                try {
                    Method m = item.getClass().getMethod("getPickerViewText");
                    text = String.valueOf(m.invoke(item));
                } catch (ReflectiveOperationException | NullPointerException ignored) {
                }
                texts.add(text);
            }
        }
        return texts.toArray(new String[0]);
    }

    /** Picks the given items in the wheels, as setSelectOptions does before the picker is shown. */
    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (options1Items != null) {
            setPicker(options1Items, options2Items, options3Items);
        }
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    options2Items == null ? 0 : wheel2.getValue(), options3Items == null ? 0 : wheel3.getValue(), clickView);
        }
    }
}
