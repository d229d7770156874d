package com.welbetor.ruler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class HorizontalRulerFragment extends Fragment {
    private boolean isLockScreen = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_horizontal_ruler, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // a locked ruler takes the touches itself, so the scroll view holds still
        view.findViewById(R.id.horizontal_scrollView).setOnTouchListener((v, event) -> isLockScreen);
    }

    public void setIsLockScreen(boolean isLockScreen) {
        this.isLockScreen = isLockScreen;
    }
}
