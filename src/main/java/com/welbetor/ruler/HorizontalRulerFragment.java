package com.welbetor.ruler;

// the vertical scroll ruler's fragment over the horizontal layout
public class HorizontalRulerFragment extends VerticalRulerFragment {
    public HorizontalRulerFragment() {
        super(R.layout.fragment_horizontal_ruler, R.id.horizontal_scrollView);
    }
}
