/*
 * Draws a 56dp white bar with three outline icons spaced evenly across its width, and hands each
 * tap to its own caller-supplied callback. The bar keeps no state, so what rating, more apps and
 * contact do is left entirely to the caller. A preview renders the bar with callbacks that do
 * nothing.
 */
package com.garlevex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.More
import androidx.compose.material.icons.outlined.RateReview
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garlevex.holybible.R

@Composable
fun BottomAppBar(
    onRateClick: () -> Unit,
    onMoreClick: () -> Unit,
    onContactClick: () -> Unit
) {
    // SpaceEvenly leaves equal gaps before, between and after the three icons, and
    // CenterVertically centres them within the fixed height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clickable modifier covers only the icon's own bounds, so the tap target is the
        // icon's size rather than a third of the bar.
        Image(
            imageVector = Icons.Outlined.RateReview,
            contentDescription = "Rate",
            modifier = Modifier.clickable { onRateClick() },
            colorFilter = ColorFilter.tint(
                colorResource(id = R.color.appBarIcon)
            )
        )

        // All three icons take their tint from the same color resource, so changing appBarIcon
        // recolors every icon at once.
        Image(
            imageVector = Icons.Outlined.More,
            contentDescription = "More Apps",
            modifier = Modifier.clickable { onMoreClick() },
            colorFilter = ColorFilter.tint(
                colorResource(id = R.color.appBarIcon)
            )
        )

        // Each contentDescription is a hard-coded English string that accessibility services read
        // aloud.
        Image(
            imageVector = Icons.Outlined.Mail,
            contentDescription = "Contact Us",
            modifier = Modifier.clickable { onContactClick() },
            colorFilter = ColorFilter.tint(
                colorResource(id = R.color.appBarIcon)
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
fun BottomAppBArPreview() {
    // The preview passes empty lambdas, so tapping an icon here does nothing.
    BottomAppBar(
        onRateClick = {},
        onMoreClick = {},
        onContactClick = {}
    )
}
