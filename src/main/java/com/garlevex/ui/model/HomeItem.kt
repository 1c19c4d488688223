/*
 * Immutable value holding two strings, a vector image and an integer type.
 */
package com.garlevex.ui.model

import androidx.compose.ui.graphics.vector.ImageVector

data class HomeItem(
    val text:String,
    val subtitle:String,
    val image: ImageVector,
    val type: Int
)
