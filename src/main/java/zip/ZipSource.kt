package zip

/** Sources whose latest values the zipper combines into one. */
class ZipSource(@JvmField val zipper: Any, @JvmField val sources: List<Any?>)
