/*
 * Inflates fragment_national without attaching it to the container and starts a default ad request
 * for the banner it contains, on every view creation.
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

class NationalNewspapersFragment : Fragment() {
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_national, container, false)
        // The lookup runs inside this fragment's own view, so it finds this layout's banner even
        // though the other fragments and the activity use the same adView id.
        val mAdView =view.findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        return view
    }
}
