package com.welbetor.ruler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class VerticalRulerFragment extends Fragment {
    private final int layout;
    private final int scrollView;
    private boolean isLockScreen = false;

    public VerticalRulerFragment() {
        this(R.layout.fragment_vertical_ruler, R.id.vertical_scrollView);
    }

    // a scroll ruler over its layout, held still by its scroll view while locked
    protected VerticalRulerFragment(int layout, int scrollView) {
        this.layout = layout;
        this.scrollView = scrollView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // a locked ruler takes the touches itself, so the scroll view holds still
        view.findViewById(scrollView).setOnTouchListener((v, event) -> isLockScreen);
    }

    public void setIsLockScreen(boolean isLockScreen) {
        this.isLockScreen = isLockScreen;
    }
}
