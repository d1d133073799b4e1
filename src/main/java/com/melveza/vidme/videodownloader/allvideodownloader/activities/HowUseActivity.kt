/*
 * Runs an AppIntro walkthrough of five image slides on a black background, drawn edge to edge
 * under a transparent, hidden status bar. onCreate sets the window flags first. showIntroSlides
 * then builds each SliderPage, wraps it in an AppIntro2Fragment and adds it in display order. Skip
 * and Done both lead to HomeActivity through goToHomeActivity, which also clears this activity
 * from the back stack.
 */
package com.melveza.vidme.videodownloader.allvideodownloader.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.paolorotolo.appintro.AppIntro
import com.github.paolorotolo.appintro.AppIntro2Fragment
import com.github.paolorotolo.appintro.model.SliderPage
import com.github.paolorotolo.appintro.model.SliderPagerBuilder
import com.melveza.vidme.videodownloader.allvideodownloader.R

class HowUseActivity : AppIntro() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is normally present once super.onCreate has run; the block below only runs
        // when it is non-null.
        val window: Window? = this@HowUseActivity.window
        window?.let {
            val decorView: View = this.window.decorView
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the slides lay out under the status bar
            // area, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what makes the window apply the
            // statusBarColor set below.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window.statusBarColor= Color.TRANSPARENT
        }
        showIntroSlides()
    }

    /**
     * Slides appear in the order addSlide is called, so page1 through page5 show first to last;
     * titles are blank or a single space, so each drawable carries its page.
     */
    private fun showIntroSlides() {

        // Create the first SliderPage fragment
        val sliderPageOne: SliderPage = SliderPagerBuilder()
            .title(" ")
            .titleColor(ContextCompat.getColor(this, R.color.black))
            .description(" ")
            .descColor(ContextCompat.getColor(this, R.color.black))

            .imageDrawable(R.drawable.page1)
            .bgColor(ContextCompat.getColor(this, R.color.black))
            .build()


        // Create the second SliderPage fragment
        val sliderPageTwo: SliderPage = SliderPagerBuilder()
            .title("")
            .titleColor(ContextCompat.getColor(this, R.color.black))
            .description("")
            .descColor(ContextCompat.getColor(this, R.color.black))
            .imageDrawable(R.drawable.page2)
            .bgColor(ContextCompat.getColor(this, R.color.black))
            .build()
        // Create the third SliderPage fragment
        val sliderPageThree: SliderPage = SliderPagerBuilder()
            .title("")
            .titleColor(ContextCompat.getColor(this, R.color.black))
            .description("")
            .descColor(ContextCompat.getColor(this, R.color.black))
            .imageDrawable(R.drawable.page3)
            .bgColor(ContextCompat.getColor(this, R.color.black))
            .build()
        val sliderPageFour: SliderPage = SliderPagerBuilder()
            .title("")
            .titleColor(ContextCompat.getColor(this, R.color.black))
            .description("")
            .descColor(ContextCompat.getColor(this, R.color.black))
            .description(ContextCompat.getColor(this, R.color.black).toString())
            .imageDrawable(R.drawable.page4)
            .bgColor(ContextCompat.getColor(this, R.color.black))
            .build()
        val sliderPageFive: SliderPage = SliderPagerBuilder()
            .title("")
            .titleColor(ContextCompat.getColor(this, R.color.black))
            .description("")
            .descColor(ContextCompat.getColor(this, R.color.black))
            .description(ContextCompat.getColor(this, R.color.black).toString())
            .imageDrawable(R.drawable.page5)
            .bgColor(ContextCompat.getColor(this, R.color.black))
            .build()
        // Add the slides one by one
        addSlide(AppIntro2Fragment.newInstance(sliderPageOne))
        addSlide(AppIntro2Fragment.newInstance(sliderPageTwo))
        addSlide(AppIntro2Fragment.newInstance(sliderPageThree))
        addSlide(AppIntro2Fragment.newInstance(sliderPageFour))
        addSlide(AppIntro2Fragment.newInstance(sliderPageFive))


        // Hides the status bar while the intro is showing, on top of the transparent color set in
        // onCreate.
        showStatusBar(false)

        // Switches the slide pager to the library's flow transition between pages.
        setFlowAnimation()



    }
    /**
     * finishAffinity closes this activity and any below it in the task with the same affinity, so
     * Back from HomeActivity does not reopen the intro.
     */
    private fun goToHomeActivity() {
        startActivity(Intent(this, HomeActivity::class.java))
        finishAffinity()
    }
    /**
     * Skip and Done end the same way; super is called first so the library runs its own handling
     * before the screen is left.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Go to HomeActivity
        goToHomeActivity()

    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        // Go to HomeActivity
        goToHomeActivity()
    }

    /**
     * Only logs each page change; no per-slide state is kept.
     */
    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
        Log.d("Hello","Changed")
    }

}
