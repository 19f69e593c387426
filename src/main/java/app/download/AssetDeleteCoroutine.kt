/*
 * Deletes the asset with the given id through the repository.
 */
package app.download

class AssetDeleteCoroutine(
    private val repository: AssetRepository,
) {
    suspend operator fun invoke(id: String) {
        repository.deleteAsset(id)
    }
}
