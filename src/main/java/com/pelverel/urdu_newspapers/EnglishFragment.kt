/*
 * Inflates the fragment_english_newspapers layout, detached from the container, and starts an ad
 * load for the banner inside it each time the view is created.
 */
package com.pelverel.urdu_newspapers

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class EnglishFragment : Fragment() {
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view  = inflater.inflate(R.layout.fragment_english_newspapers, container,false)

        // The layout must hold an AdView with id adView, or loadAd is called on a null reference.
        val mAdView =view.findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

        return view
    }
}
