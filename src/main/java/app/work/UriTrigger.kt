/*
 * Pairs a URI with a flag for whether descendant URIs also trigger, and compares triggers by both
 * values.
 */
package app.work

import android.net.Uri

class UriTrigger(
    val uri: Uri,
    val triggerForDescendants: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        if (uri != other.uri) return false
        return triggerForDescendants == other.triggerForDescendants
    }

    /**
     * Both fields feed the hash, so equal triggers hash alike and the flag separates triggers
     * sharing a URI.
     */
    override fun hashCode(): Int {
        return uri.hashCode() * 31 + triggerForDescendants.hashCode()
    }
}
