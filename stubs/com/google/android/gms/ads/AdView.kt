// Stand-in for the ad SDK's AdView banner (the ad service's client is not rebuilt here): a view
// that layouts can hold, on which loadAd shows a plain placeholder banner with the word "Ad".
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class AdView(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun loadAd(request: AdRequest) {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.rgb(255, 214, 102))
    }
}
