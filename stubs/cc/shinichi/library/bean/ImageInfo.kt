// Stand-in for the image preview library (cc.shinichi.library, not served by the registry):
// one entry of the preview list.
package cc.shinichi.library.bean

/** An image or video that [cc.shinichi.library.ImagePreview] shows, by its full-size URL. */
class ImageInfo {
    /**
     * Only the full-size URL is kept here, while the library's ImageInfo also carries a
     * thumbnailUrl.
     */
    var originUrl: String = ""
    var type: Type = Type.IMAGE
}
