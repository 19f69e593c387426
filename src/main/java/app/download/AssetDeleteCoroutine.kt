package app.download

import app.media.CallDispatcher

class AssetDeleteCoroutine(
    private val repository: CallDispatcher,
) {
    /**
     * Forwards deletion of this id to the repository.
     */
    suspend operator fun invoke(id: String) {
        repository.deleteAsset(id)
    }
}
