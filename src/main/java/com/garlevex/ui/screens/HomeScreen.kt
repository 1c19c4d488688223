/*
 * Builds the app's home screen with Jetpack Compose. HomeScreen places a top bar, a bottom bar and
 * ScreenContent in a Scaffold, and wires each bar and banner callback to a method of
 * HomeViewModel. ScreenContent draws a background image under a column holding a banner, a
 * horizontal row of cards and an ad. A card tap goes up from HomeCard through HomeItemsList and
 * ScreenContent to HomeScreen, which logs it and passes the tapped HomeItem to model.onclick.
 */
package com.garlevex.ui.screens

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.LibraryBooks
import androidx.compose.material.icons.outlined.ShortText
import androidx.compose.material.icons.outlined.Shuffle
import androidx.compose.material.icons.outlined.SortByAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garlevex.holybible.R
import com.garlevex.ui.components.AdView
import com.garlevex.ui.components.BottomAppBar
import com.garlevex.ui.components.HomeCard
import com.garlevex.ui.components.NewAppBanner
import com.garlevex.ui.components.TopAppBar
import com.garlevex.ui.model.HomeItem
import com.garlevex.viewModel.HomeViewModel

/**
 * The default viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
 * recomposition and configuration changes reuse the same model.
 */
@Composable
fun HomeScreen(
    model: HomeViewModel = viewModel(),
) {
    val items = model.items.observeAsState(emptyList())
    // The Scaffold state from rememberScaffoldState is kept across recompositions, and the content
    // lambda adds a debug log before each click reaches the model.
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.app_name),
                onSettingsClick = model::onSettingsClick
            )
        },
        bottomBar = {
            BottomAppBar(
                onRateClick = model::onRateClick,
                onMoreClick = model::onMoreClick,
                onContactClick = model::onContactClick
            )
        },
        scaffoldState = rememberScaffoldState(),
        content = { ScreenContent(onClick = {
            Log.d("COMPOSE", "OnClick")
            model.onclick(it)
        }, onBannerClick = model::onBannerClick) }
    )
}

@Composable
fun ScreenContent(onClick: (HomeItem) -> Unit, onBannerClick: ()-> Unit) {
    // Box stacks its children in order, so the image is drawn first and the column sits on top of
    // it. The 56dp bottom padding keeps the whole stack, ad included, clear of the bottom strip.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .padding(bottom = 56.dp),
    ) {
        // FillBounds stretches the image to its bounds without keeping the aspect ratio.
        Image(
            painter = painterResource(R.drawable.background_morning),
            contentDescription = "Background",
            modifier = Modifier.fillMaxHeight(),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.FillBounds
        )

        // SpaceBetween pushes the banner and cards to the top and the ad row to the bottom, with
        // the spare height between them.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NewAppBanner(onBannerClick)
                // These cards are fixed here and are not taken from the view model. Their trailing
                // numbers run 1, 2, 5, 3, 4, so from the third card on, a card's place in the row
                // differs from its number. The callback gets the whole HomeItem, so the receiver
                // must tell cards apart by its fields.
                HomeItemsList(
                    items = listOf(
                        HomeItem("Read chapter", "Random chapter", Icons.Outlined.Shuffle, 1),
                        HomeItem("A to Z", "A to Z verses", Icons.Outlined.SortByAlpha, 2),
                        HomeItem("Read Favorites", "Saved chapters", Icons.Outlined.FavoriteBorder, 5),
                        HomeItem("Read Books", "Bible books", Icons.Outlined.LibraryBooks, 3),
                        HomeItem("Read chapters", "Bible chapters", Icons.Outlined.ShortText, 4),
                    ),
                    onClick = {
                        onClick.invoke(it)
                    },
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
            // AdView at the bottom
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The ad sits at the start of a full-width row with no padding of its own.
                AdView(
                    modifier = Modifier.padding(0.dp),
                )
            }
        }
    }
}

/**
 * HomeItemsList creates cards lazily as they scroll into view. An empty list draws nothing.
 */
@Composable
fun HomeItemsList(
    items: List<HomeItem>,
    onClick: (HomeItem) -> Unit,
    modifier: Modifier,
) {
    LazyRow(modifier = modifier) {
        // items(count) passes an index, and no key is given, so each card is tracked by its
        // position in the list.
        items(items.size) {
            HomeCard(item = items[it], onClick)
        }
    }
}

/**
 * This preview has four cards and no favorites card. Its click callback does nothing.
 */
@Preview()
@Composable
fun HomeItemsListPreview() {
    HomeItemsList(
        items = listOf(
            HomeItem("Read random chapter", "Random chapter", Icons.Outlined.Shuffle, 1),
            HomeItem("A to Z", "A to Z verses", Icons.Outlined.SortByAlpha, 2),
            HomeItem("Read Book", "Bible books", Icons.Outlined.LibraryBooks, 3),
            HomeItem("Read chapter", "Bible chapters", Icons.Outlined.ShortText, 4),
        ),
        onClick = {},
        modifier = Modifier.padding(top = 10.dp)
    )
}

/**
 * This preview renders the content without a view model, so taps do nothing.
 */
@Preview()
@Composable
fun ScreenContentPreview() {
    ScreenContent(onClick = {}, onBannerClick = {})
}
