package com.pelverel.urdu_newspapers.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout

import com.pelverel.urdu_newspapers.R
import me.ibrahimsn.lib.SmoothBottomBar

/**
 * The view binding of activity_main, written by hand as the Android Gradle plugin would generate
 * it, with just what MainActivity uses.
 */
class ActivityMainBinding private constructor(val root: LinearLayout, val bottomBar: SmoothBottomBar) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            val root = inflater.inflate(R.layout.activity_main, null, false) as LinearLayout
            return ActivityMainBinding(root, root.findViewById(R.id.bottomBar))
        }
    }
}
