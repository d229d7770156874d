/*
 * Feeds a fixed array of strings into a spinner, one row per element, with each row's `textView`
 * showing the string at that position.
 */
package com.welbetor.ruler;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CustomInchMinuteSpinnerAdapter extends BaseAdapter {
    private final Activity activity;
    private final String[] items;

    public CustomInchMinuteSpinnerAdapter(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has `layout_spinner_item` inflated, so only its text is replaced.
        // Inflating with attach false leaves adding the row to the spinner.
        View view = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.layout_spinner_item, parent, false);
        TextView textView = view.findViewById(R.id.textView);
        textView.setText(items[position]);
        return view;
    }
}
