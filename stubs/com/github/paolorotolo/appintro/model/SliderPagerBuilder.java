// Stand-in for AppIntro (not served here): builds a SliderPage; a later call replaces an earlier one.
package com.github.paolorotolo.appintro.model;

public class SliderPagerBuilder {
    private final SliderPage page = new SliderPage();

    public SliderPagerBuilder title(CharSequence title) {
        page.setTitle(title);
        return this;
    }

    public SliderPagerBuilder titleColor(int titleColor) {
        page.setTitleColor(titleColor);
        return this;
    }

    public SliderPagerBuilder description(CharSequence description) {
        page.setDescription(description);
        return this;
    }

    public SliderPagerBuilder descColor(int descColor) {
        page.setDescColor(descColor);
        return this;
    }

    public SliderPagerBuilder imageDrawable(int imageDrawable) {
        page.setImageDrawable(imageDrawable);
        return this;
    }

    public SliderPagerBuilder bgColor(int bgColor) {
        page.setBgColor(bgColor);
        return this;
    }

    public SliderPage build() {
        return page;
    }
}
