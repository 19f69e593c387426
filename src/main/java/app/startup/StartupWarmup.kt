package app.startup

import app.content.ContentDao
import app.content.StoredPreferenceRepository
import kotlinx.coroutines.withContext

class StartupWarmup(
    val kind: Int,
    val owner: ContentGraph,
) {

    /**
     * kind 0 runs StoredPreferenceRepository in the dao's repository context; any other kind
     * delegates to owner.repository.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                val dao = owner.store.delegate as ContentDao
                withContext(dao.repository, StoredPreferenceRepository(dao))
            }
            else -> owner.repository.Y()
        }
    }
}
