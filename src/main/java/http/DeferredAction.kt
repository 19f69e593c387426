package http

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

class DeferredAction(
    private val owner: Any?,
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int
): () -> Any? {
    /**
     * Every kind detaches a pooling listener. Kinds 0 and 1 were OkHttp's certificate-chain lambdas, which
     * need CertificatePinner's internal certificateChainCleaner; nothing built them, so they were dropped.
     */
    override fun invoke(): Any? = when (kind) {
        else -> {
            val view = owner as View
            view.removeOnAttachStateChangeListener(target as View.OnAttachStateChangeListener)
            val listener = argument as PoolingContainerListener
            view.removePoolingContainerListener(listener)
            Unit
        }
    }
}
