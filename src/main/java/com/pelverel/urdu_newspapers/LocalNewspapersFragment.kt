/*
 * Builds this fragment's view from fragment_local_newspapers and immediately asks the banner in
 * that layout to load a default ad request.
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

class LocalNewspapersFragment : Fragment() {
    @SuppressLint("SuspiciousIndentation")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_local_newspapers, container, false)

        val mAdView =view.findViewById<AdView>(R.id.adView)
        // A new request is built on every onCreateView call, so the banner loads again whenever
        // this fragment's view is recreated.
        val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
        return view
    }
}
