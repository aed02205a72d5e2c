// Stands in for the AriaMultiThreadDownload library's request: the URL and the target folder and file name.
package ariagp.amin.shahedi;

public class AriaMultiThreadDownloadRequest {
    String folder, name, url;

    public AriaMultiThreadDownloadRequest SetFolder(String folder) { this.folder = folder; return this; }
    public AriaMultiThreadDownloadRequest SetName(String name) { this.name = name; return this; }
    public AriaMultiThreadDownloadRequest SetUrl(String url) { this.url = url; return this; }
    public AriaMultiThreadDownloadRequest Build() { return this; }
}
