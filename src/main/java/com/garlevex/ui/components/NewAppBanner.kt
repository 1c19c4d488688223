/*
 * Draws a fixed-height, tappable promotional strip with two centred lines of text and passes each
 * tap to the caller's onBannerClick; the preview composable renders it with a do-nothing handler.
 */
package com.garlevex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garlevex.holybible.R

@Composable
fun NewAppBanner(onBannerClick: () -> Unit) {
    // The colour fill and the click target both span the whole full-width 56dp bar, so a tap
    // anywhere on it calls onBannerClick, not just a tap on the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bannerBackground))
            .height(56.dp)
            .clickable { onBannerClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Both lines repeat the same style inline, so a change to colour, size or weight must be
        // made in each.
        Text(
            text = "Brand NEW Bible App",
            style = TextStyle(
                color = colorResource(id = R.color.bannerText),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.25.sp
            )
        )
        Text(
            text = "Loads FASTER. Widget. Download Free!",
            style = TextStyle(
                color = colorResource(id = R.color.bannerText),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.25.sp
            )
        )
    }
}

@Composable
@androidx.compose.ui.tooling.preview.Preview
fun NewAppBannerPreview() {
    // The empty trailing lambda fills the required click parameter, so taps in the preview do
    // nothing.
    NewAppBanner {}
}
