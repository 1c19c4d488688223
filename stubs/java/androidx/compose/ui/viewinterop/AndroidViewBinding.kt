// Stand-in for androidx.compose.ui:ui-viewbinding's AndroidViewBinding, which is not served here;
// not the real artifact. It is built on AndroidView (served with compose ui): the binding is
// inflated through the given factory (unattached, with a FrameLayout as parent for layout params),
// its root is the hosted view, and the update block runs on the binding after inflation and on
// each recomposition that reaches it.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

private class BindingHolder<T : ViewBinding> {
    var binding: T? = null
}

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val holder = remember { BindingHolder<T>() }
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            holder.binding = binding
            binding.root
        },
        modifier = modifier,
        update = { holder.binding?.update() }
    )
}
