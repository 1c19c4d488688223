/*
 * Hosts the HomeScreen composable inside a classic Android View.
 */
package com.garlevex.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import com.garlevex.ui.screens.HomeScreen

/**
 * JvmOverloads generates the constructors with one, two and three arguments that layout inflation
 * and Java callers use.
 */
class HomeScreenComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    @Composable
    override fun Content() {
        HomeScreen()
    }
}
