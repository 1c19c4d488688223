/*
 * Draws one home-screen card for a HomeItem: its image inside a tinted circle, its subtitle, and a
 * button labelled with its text, stacked in a centred column. Tapping the card or its button calls
 * the same onClick with the same item, so callers get one event type whichever was tapped. Colours
 * come from app colour resources, except the white card and the white button label. The preview
 * shows the card with a sample item.
 */
package com.garlevex.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LibraryBooks
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garlevex.holybible.R
import com.garlevex.ui.model.HomeItem

/**
 * onClick gets the item back rather than being bound to it, so a list can share one handler across
 * many cards.
 */
@Composable
fun HomeCard(item: HomeItem, onClick: (HomeItem) -> Unit) {
    // Padding comes before clickable, so the 16dp ring is margin outside the tap area. Taps inside
    // reach onClick unless the button takes them first.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .heightIn(min = 300.dp)
            .widthIn(min = 270.dp)
            .clickable { onClick(item) },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 2.dp,
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The background is applied before the padding, so the circle spans the padding too
            // and shows as a 10dp coloured rim around the image.
            Box(
                modifier = Modifier
                    .background(colorResource(R.color.iconCircleColor), CircleShape)
                    .padding(10.dp)
            ) {
                // The image is 98dp wide, and its 5dp padding leaves 88dp for the vector.
                // FillWidth scales the vector to that width. The content description is the same
                // fixed string for every item.
                Image(
                    imageVector = item.image,
                    contentDescription = "Random",
                    modifier = Modifier
                        .width(98.dp)
                        .heightIn(min = 98.dp)
                        .padding(5.dp),
                    contentScale = ContentScale.FillWidth,
                )
            }
            Text(
                text = item.subtitle,
                modifier = Modifier
                    .padding(top = 10.dp),
                fontStyle = FontStyle.Normal,
                style = TextStyle(
                    color = colorResource(R.color.cardSubtitle),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Light,
                    letterSpacing = 0.15.sp
                )

            )

            // The button repeats the card's callback, so either tap gives the handler the same
            // result.
            Button(
                onClick = { onClick(item) },
                modifier = Modifier
                    .padding(20.dp)
                    .widthIn(min = 150.dp),
                border = BorderStroke(1.dp, colorResource(R.color.cardButtonBorder)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(
                        R.color.cardButton
                    )
                )
            ) {
                // The white label relies on the cardButton colour for contrast.
                Text(
                    text = item.text,
                    color = Color.White,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HomeCardPreview() {
    // The click handler is empty, so tapping in the preview does nothing.
    HomeCard(item = HomeItem("Random", "Random verse", Icons.Outlined.LibraryBooks, 1), onClick = {
    })
}
