/*
 * Puts a fixed line of white text into a ComposeView that the caller passes in.
 */
package com.garlevex.ui

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView

class HomeScreenClass(context: Context) {
    @Composable
    private fun Content() {
        Text(text = "My composable content screen", color = Color.White)
    }

    fun setContent(composeView: ComposeView) {
        // Calling setContent replaces whatever composition the view held before.
        composeView.setContent { Content() }
    }
}
