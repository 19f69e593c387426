package http

import android.view.View
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import androidx.customview.poolingcontainer.PoolingContainerListener
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import util.listenerHolder

class DeferredAction(
    private val owner: Any?,
    private val target: Any?,
    private val argument: Any?,
    private val kind: Int
): () -> Any? {
    /**
     * kind 0 filters a certificate list, 1 checks the peer chain against the config host, anything
     * else detaches a pooling listener.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Without a certificateChainCleaner the list passes through unchanged; each item must still be an
            // X509Certificate.
            var clean = target as List<Certificate>
            (owner as CertificatePinner).certificateChainCleaner?.let { trustManager ->
                clean = trustManager.clean(clean, argument as String)
            }
            clean.map { it as X509Certificate }
        }
        1 -> {
            // Unlike kind 0, a missing certificateChainCleaner throws here.
            val trustManager = (owner as CertificatePinner).certificateChainCleaner!!
            val certificates = (target as Handshake).peerCertificates
            trustManager.clean(certificates, (argument as Address).url.host)
        }
        else -> {
            val v = owner as View
            v.removeOnAttachStateChangeListener(target as View.OnAttachStateChangeListener)
            val listener = argument as PoolingContainerListener
            val listeners = listenerHolder(v).listeners
            listeners.remove(listener)
            Unit
        }
    }
}
