package com.welbetor.ruler;

// VerticalRulerFragment over the horizontal scroll ruler's layout
public class HorizontalRulerFragment extends VerticalRulerFragment {
    /**
     * Only the layout and its scroll view id differ from the vertical ruler.
     */
    public HorizontalRulerFragment() {
        super(R.layout.fragment_horizontal_ruler, R.id.horizontal_scrollView);
    }
}
