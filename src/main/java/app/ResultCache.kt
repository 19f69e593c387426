package app

/** Type of MainActivity's resultCache slot, which nothing fills or reads yet. */
class ResultCache
