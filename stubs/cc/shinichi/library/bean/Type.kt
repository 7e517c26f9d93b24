// Stand-in for the image preview library (cc.shinichi.library, not served by the registry):
// the kind of a preview entry.
package cc.shinichi.library.bean

enum class Type { IMAGE, VIDEO }
