package ad

/** The kinds of ads the app places. */
enum class AdType { SPLASH }
