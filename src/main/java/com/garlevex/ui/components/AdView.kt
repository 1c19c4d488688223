/*
 * Embeds an ad view from a view-binding layout in Compose and loads an ad into it.
 */
package com.garlevex.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.garlevex.holybible.databinding.AdDfpBinding

@Composable
fun AdView(modifier: Modifier) {
    // The update block can run again on recomposition, and each run builds a new request and calls
    // loadAd again.
    AndroidViewBinding(AdDfpBinding::inflate, modifier) {
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
    }
}
