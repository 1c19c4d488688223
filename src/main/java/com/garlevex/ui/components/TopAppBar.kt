/*
 * Draws a white app bar, 56 dp high, with the caller's title at the start edge and a tinted
 * settings gear at the end edge, plus a preview that renders it. The bar keeps no state: the title
 * and the click handler both come from the caller, and a tap on the gear only calls that handler.
 */
package com.garlevex.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garlevex.holybible.R

@Composable
fun TopAppBar(
        title: String,
        onSettingsClick: () -> Unit
) {
    // SpaceBetween pushes the title to the start edge and the gear to the end edge. The row aligns
    // children to the top, but each child overrides this with CenterVertically, so both sit
    // mid-height in the 56 dp bar.
    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(Color.White),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
    ) {
        Text(text = title,
                modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(start = 16.dp, end = 16.dp),
                fontStyle = FontStyle.Normal,
                style = TextStyle(
                        color = colorResource(id = R.color.appBarText),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.15.sp
                ))
        // Clickable comes after padding in the chain, so only the icon's own area responds to
        // taps, not the 16 dp gap to its end.
        Image(
                imageVector = Icons.Outlined.Settings,
                contentDescription = "Settings",
                modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(end = 16.dp)
                        .clickable { onSettingsClick() },
                colorFilter = ColorFilter.tint(colorResource(id = R.color.appBarIcon))
        )
    }
}

@Preview(name = "TopAppBar Preview", showBackground = true)
@Composable
fun TopAppBarPreview() {
    // The empty trailing lambda is onSettingsClick, so tapping the gear in the preview does
    // nothing.
    TopAppBar(title = "Holy Bible KJV") {

    }
}
