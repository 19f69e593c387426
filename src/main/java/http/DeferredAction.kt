package http

import android.view.View
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import ui.PoolingListener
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
            // Without a chainCleaner the list passes through unchanged; each item must still be an
            // X509Certificate.
            var clean = target as List<Certificate>
            (owner as CertificateHolder).chainCleaner?.let { trustManager ->
                clean = trustManager.check(argument as String, clean)
            }
            clean.map { it as X509Certificate }
        }
        1 -> {
            // Unlike kind 0, a missing chainCleaner throws here.
            val trustManager = (owner as CertificateHolder).chainCleaner!!
            val certificates = (target as ChainHolder).peerCertificates()
            trustManager.check((argument as ConfigHolder).url.host, certificates)
        }
        else -> {
            val v = owner as View
            v.removeOnAttachStateChangeListener(target as View.OnAttachStateChangeListener)
            val listener = argument as PoolingListener
            val listeners = listenerHolder(v).listeners
            listeners.remove(listener)
            Unit
        }
    }
}
