package app.download

/** Fetches a URL with one GET and no redirects followed (UrlDownloader). */
interface Downloader {
    suspend fun fetch(url: String): NetworkResponse
}
