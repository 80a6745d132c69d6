/*
 * Adds a top bar and three wheels to the base panel and keeps the three option lists. setPicker
 * fills the first wheel and the dependent ones, and the selection listeners of the first two
 * wheels refill the wheels to their right from the current indexes. A tap on either top-bar button
 * closes the picker; only submit first reports the current indexes to the builder's listener.
 */
package com.solrolix.lib.view.picker.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;
import com.solrolix.lib.databinding.IncludePickerviewTopbarBinding;
import com.solrolix.lib.databinding.PickerviewOptionsBinding;
import com.solrolix.lib.view.picker.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

/**
 * Three linked columns (e.g. province, city, area): the second column lists the entries of the
 * first column's selection, the third those of the first two. Submit hands the three indexes to
 * the listener; cancel only closes.
 */
public class OptionsPickerView extends BasePickerView implements View.OnClickListener {
    private final PickerviewOptionsBinding options;
    private final IncludePickerviewTopbarBinding topbar;
    private List<String> items1 = Collections.emptyList();
    private List<List<String>> items2 = Collections.emptyList();
    private List<List<List<String>>> items3 = Collections.emptyList();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder);
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        // Both are inflated without being attached, then stacked in a vertical column with the top
        // bar above the wheels.
        topbar = IncludePickerviewTopbarBinding.inflate(inflater, base.contentContainer, false);
        options = PickerviewOptionsBinding.inflate(inflater, base.contentContainer, false);
        topbar.getRoot().setBackgroundColor(builder.titleBgColor);
        topbar.tvTitle.setText(builder.titleText);
        topbar.tvTitle.setTextColor(builder.titleColor);
        topbar.btnCancel.setTextColor(builder.cancelColor);
        topbar.btnSubmit.setTextColor(builder.submitColor);
        topbar.btnCancel.setOnClickListener(this);
        topbar.btnSubmit.setOnClickListener(this);
        LinearLayout column = new LinearLayout(builder.context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(topbar.getRoot());
        column.addView(options.getRoot());
        base.contentContainer.addView(column);
        // Applies the builder's colours and line spacing to all three wheels alike.
        for (WheelView wheel : new WheelView[]{options.options1, options.options2, options.options3}) {
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextColorOut(builder.textColorOut);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        }
        // Changing the first column replaces the second column's list, then refreshes the third
        // column from the wheels' current indexes.
        options.options1.setOnItemSelectedListener(index -> {
            options.options2.setItems(at(items2, index));
            fillThird();
        });
        options.options2.setOnItemSelectedListener(index -> fillThird());
    }

    public void setPicker(List<String> options1Items, List<List<String>> options2Items, List<List<List<String>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        options.options1.setItems(items1);
        // The second column gets the entries for first-column index 0, and the third is filled
        // from the wheels' current items.
        options.options2.setItems(at(items2, 0));
        fillThird();
    }

    private void fillThird() {
        options.options3.setItems(at(at(items3, options.options1.getCurrentItem()), options.options2.getCurrentItem()));
    }

    private static <T> List<T> at(List<? extends List<T>> lists, int index) {
        // A null outer list, or an index past its end, yields an empty list instead of throwing;
        // for example, a first-column item with no entries gives an empty third column.
        return lists == null || index >= lists.size() ? Collections.<T>emptyList() : lists.get(index);
    }

    @Override
    public void onClick(View v) {
        // Cancel and submit share this handler. Both end in dismiss, and for submit the indexes
        // are reported before the picker closes.
        if (v == topbar.btnSubmit && builder.listener != null) {
            builder.listener.onOptionsSelect(options.options1.getCurrentItem(),
                    options.options2.getCurrentItem(), options.options3.getCurrentItem(), v);
        }
        dismiss();
    }
}
