// Stand-in for the ad SDK's AdRequest (the ad service's client is not rebuilt here): a request
// carries nothing, and no ad unit or network is involved.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
