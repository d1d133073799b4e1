// Stand-in for AppIntro (not served here): one slide, its image on its background colour between
// the title and the description.
package com.github.paolorotolo.appintro;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

public class AppIntro2Fragment extends Fragment {
    private static final String TITLE = "title";
    private static final String DESCRIPTION = "description";
    private static final String IMAGE = "imageDrawable";
    private static final String BG_COLOR = "bgColor";
    private static final String TITLE_COLOR = "titleColor";
    private static final String DESC_COLOR = "descColor";

    public static AppIntro2Fragment newInstance(SliderPage page) {
        Bundle args = new Bundle();
        args.putCharSequence(TITLE, page.getTitle());
        args.putCharSequence(DESCRIPTION, page.getDescription());
        args.putInt(IMAGE, page.getImageDrawable());
        args.putInt(BG_COLOR, page.getBgColor());
        args.putInt(TITLE_COLOR, page.getTitleColor());
        args.putInt(DESC_COLOR, page.getDescColor());
        AppIntro2Fragment fragment = new AppIntro2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Builds the views in code, whereas the library inflates its own layout resource for the
        // slide.
        Bundle args = requireArguments();
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(args.getInt(BG_COLOR));

        ImageView image = new ImageView(context);
        if (args.getInt(IMAGE) != 0) {
            image.setImageResource(args.getInt(IMAGE));
        }
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);

        root.addView(text(context, args.getCharSequence(TITLE), args.getInt(TITLE_COLOR), 24),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(text(context, args.getCharSequence(DESCRIPTION), args.getInt(DESC_COLOR), 16),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView text(Context context, CharSequence value, int color, float sizeSp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        // 0 means the builder set no colour: keep the theme's.
        if (color != 0) {
            view.setTextColor(color);
        }
        return view;
    }
}
