// Stands in for the AriaMultiThreadDownload library's configuration; the app sets none of it.
package ariagp.amin.shahedi;

public class AriaMultiThreadDownloadConfiguration {
}
