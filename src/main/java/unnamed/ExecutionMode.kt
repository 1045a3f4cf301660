/*
 * Lists the two execution modes and finds one by its display label.
 */
package unnamed

enum class ExecutionMode(val displayName: String) {
    SEQUENTIAL("Sequential"),
    PARALLEL("Parallel");

    companion object {
        @JvmStatic
        fun fromDisplayName(name: String): ExecutionMode? {
            // The match is exact and case-sensitive, and null comes back when no label matches.
            return values().find { it.displayName == name }
        }
    }
}
