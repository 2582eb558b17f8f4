package search

/**
 * Holds a file list's search bar.
 */
class SearchHolder(val card: SearchBarBinding)
