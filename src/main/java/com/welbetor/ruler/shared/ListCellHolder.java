/*
 * Binds one row of a `RecyclerView` list. The constructor looks up each optional subview once, and
 * the setters then fill the text, image, separator, switch state and trailing accessory icon.
 * Which subviews exist depends on the inflated layout, so callers may use only the setters whose
 * view is present. For example, `setIsOn`, `isOn` and `setOnCheckListener` need a layout with
 * `state_switch`.
 */
package com.welbetor.ruler.shared;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.welbetor.ruler.R;

// holds any of the layout_list_*_cell layouts; the switch cell has no text label, its Switch carries the text
public class ListCellHolder extends RecyclerView.ViewHolder {
    public TextView textLabel;
    public TextView detailTextLabel;
    private final ImageView imageView;
    private final ImageView accessoryImageView;
    private final Switch stateSwitch;
    private final View separator;

    public ListCellHolder(@NonNull View itemView) {
        super(itemView);
        textLabel = itemView.findViewById(R.id.text_label);
        detailTextLabel = itemView.findViewById(R.id.detail_text_label);
        imageView = itemView.findViewById(R.id.imageView);
        accessoryImageView = itemView.findViewById(R.id.accessory_image_view);
        stateSwitch = itemView.findViewById(R.id.state_switch);
        separator = itemView.findViewById(R.id.separator);
    }

    /**
     * The last row hides its separator with `INVISIBLE` rather than `GONE`, which keeps its space
     * so all rows stay the same height.
     */
    public void setIsLastCell(boolean isLastCell) {
        setSeparatorVisibility(isLastCell ? View.INVISIBLE : View.VISIBLE);
    }

    public void setSeparatorVisibility(int visibility) {
        separator.setVisibility(visibility);
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setText(String text) {
        // A present switch takes precedence, so the same call works for switch rows and label
        // rows.
        if (stateSwitch != null) {
            stateSwitch.setText(text);
        } else {
            textLabel.setText(text);
        }
    }

    public void setIsOn(boolean isOn) {
        stateSwitch.setChecked(isOn);
    }

    public boolean isOn() {
        return stateSwitch.isChecked();
    }

    /**
     * Listens for clicks, not checked-state changes, so calling `setIsOn` while binding a row does
     * not fire the listener.
     */
    public void setOnCheckListener(View.OnClickListener listener) {
        stateSwitch.setOnClickListener(listener);
    }

    public void setAccessoryType(Context context, ListCellAccessoryType type) {
        if (type == ListCellAccessoryType.none) {
            accessoryImageView.setVisibility(View.INVISIBLE);
            return;
        }
        // The chevron is the default, so `indicator` uses it. `checkmark` and `copy` replace it
        // below with their own icons.
        int resId = R.drawable.icon_chevron_right;
        if (type == ListCellAccessoryType.checkmark) {
            resId = R.drawable.icon_checkmark;
        } else if (type == ListCellAccessoryType.copy) {
            resId = R.drawable.icon_square_on_square;
        }
        accessoryImageView.setImageDrawable(AppCompatResources.getDrawable(context, resId));
        accessoryImageView.setVisibility(View.VISIBLE);
    }
}
