// Stand-in for AppIntro (not served here): shows the added slides one at a time above a bar with
// SKIP, NEXT and DONE (DONE replaces NEXT on the last slide); subclasses override the on*Pressed hooks.
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    // A fixed id (outside the resource id ranges) so a slide the FragmentManager restores after a
    // configuration change finds its container again.
    private static final int CONTAINER_ID = 0x00FF0001;
    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    private boolean flowAnimation;
    private FrameLayout container;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        container.setId(CONTAINER_ID);

        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF222222);
        bar.addView(button("SKIP", v -> onSkipPressed(currentSlide())));
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1f));
        nextButton = button("NEXT", v -> next());
        doneButton = button("DONE", v -> onDonePressed(currentSlide()));
        bar.addView(nextButton);
        bar.addView(doneButton);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        updateButtons();
    }

    /** Appends a slide; the first one added is shown at once. */
    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (slides.size() == 1) {
            show(0);
        }
        updateButtons();
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** From now on each new slide flows in from the right. */
    public void setFlowAnimation() {
        flowAnimation = true;
    }

    public void onSkipPressed(@Nullable Fragment currentFragment) {
    }

    public void onDonePressed(@Nullable Fragment currentFragment) {
    }

    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
    }

    /**
     * Slides only move forward, by NEXT. This stub has no swiping and no going back, unlike
     * AppIntro, whose pager lets the user swipe both ways.
     */
    private void next() {
        Fragment old = currentSlide();
        show(current + 1);
        if (flowAnimation) {
            container.setTranslationX(container.getWidth());
            container.animate().translationX(0f).setDuration(300);
        }
        onSlideChanged(old, currentSlide());
    }

    private void show(int index) {
        current = index;
        getSupportFragmentManager().beginTransaction()
                .replace(CONTAINER_ID, slides.get(index))
                .commitNow();
        updateButtons();
    }

    @Nullable
    private Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(current);
    }

    private void updateButtons() {
        boolean last = current >= slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    private Button button(String text, View.OnClickListener onClick) {
        Button button = new Button(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setOnClickListener(onClick);
        return button;
    }
}
