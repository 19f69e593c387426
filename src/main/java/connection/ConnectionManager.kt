/*
 * Keeps at most one ElsClient for the process, stored under a single fixed key in a map guarded by
 * the manager's own lock. connect reads the device's network transport and SDK level, then blocks
 * until ConnectCoroutine yields a native UniElsConnection. It wraps that connection in an
 * ElsClient with the caller's business handlers, registers it, and launches ConnectionTask cases 3
 * and 4 on the client's scope. disconnect unregisters the client first, then closes the native
 * connection and cancels that scope.
 */
package connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.agoo.AgooManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import status.wrapException
import uniffi.els.UniElsConnection
import uniffi.els.setUniLogCallBack

class ConnectionManager {
    private val connections = mutableMapOf<String, ElsClient>()

    companion object {
        @Volatile
        private var instance: ConnectionManager? = null

        /** The one manager of the process. */
        @JvmStatic
        fun getInstance(): ConnectionManager =
            instance ?: synchronized(this) { instance ?: ConnectionManager().also { instance = it } }
    }

    val connection: ElsClient?
        get() = synchronized(this) {
            connections["agoo"]
        }

    @Throws(ElsException::class)
    fun connect(
        context: Context,
        config: ElsConnectionConfig,
        options: ElsConnectionOptions,
        callback: AgooManager,
        bizHandlers: Map<Int, BizMessageHandler>
    ) {
        synchronized(this) {
            // This check throws ElsException directly, outside the try below, so wrapException
            // never rewraps it.
            if (connections.containsKey("agoo")) {
                throw ElsException(
                    ElsErrorCode.CONNECTION_ALREADY_EXISTED,
                    "Connection 'agoo' already exists."
                )
            }

            var netType = "unknown"
            try {
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                if (network != null) {
                    val capabilities = cm.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        // The first matching transport wins, so a network with both Wi-Fi and
                        // cellular reports wifi; any exception while querying leaves netType as
                        // unknown.
                        netType = when {
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                            else -> "unknown"
                        }
                    }
                }
            } catch (e: Exception) {
            }
            val osVersion = Build.VERSION.SDK_INT.toString()
            val deviceMake = Build.BRAND
            val deviceModel = Build.MODEL

            try {
                if (ElsLog.initialized.compareAndSet(false, true)) {
                    setUniLogCallBack(ElsLogCallback())
                }

                val connection =
                    runBlocking(block = ConnectCoroutine(config, osVersion, netType, options, null) as suspend CoroutineScope.() -> UniElsConnection)
                val client = ElsClient(connection, config, callback)
                client.bizHandlers.putAll(bizHandlers)
                connections["agoo"] = client
                // Case 3 installs the message callback and case 4 the event callback, both
                // asynchronously, so connect does not wait for them.
                client.scope.launch { ConnectionTask(client, 3)() }
                client.scope.launch { ConnectionTask(client, 4)() }
            } catch (e: Exception) {
                // A failure before the map write leaves no client registered; every failure is
                // rethrown through wrapException with ElsException's default code.
                throw e.wrapException(ElsException.defaultErrorCode)
            }
        }
    }

    fun disconnect() {
        // The lock covers only the removal; closing runs outside it, so a new connect can proceed
        // while the old connection is still closing.
        val client = synchronized(this) {
            connections.remove("agoo")
        }

        client?.let {
            val scope = it.scope
            try {
                it.isOpen.set(false)
                // Case 2 runs the native disconnect under NonCancellable; its failure is dropped,
                // and the scope is cancelled in finally either way.
                runBlocking(Dispatchers.IO) { ConnectionTask(it, 2)() }
            } catch (e: Exception) {
            } finally {
                scope.cancel()
            }
        }
    }
}
