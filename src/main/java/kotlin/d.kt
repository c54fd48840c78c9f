/*
 * Represents a three-part version and packs it into one Int that drives ordering, equality and
 * hashing. Each part must lie in 0..255, so the packed values keep their order and compareTo can
 * subtract them directly. isAtLeast compares the fields themselves, and toString gives the dotted
 * form.
 */
package kotlin

public class d(
    public val major: Int,
    public val minor: Int,
    public val patch: Int
) : Comparable<d> {
    public constructor(major: Int, minor: Int) : this(major, minor, 0)

    private val version = versionOf(major, minor, patch)

    override fun compareTo(other: d) = this.version - other.version

    private fun versionOf(major: Int, minor: Int, patch: Int): Int {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        // Example: 1.5.21 packs to 65536 + 1280 + 21 = 66837.
        return major.shl(16) + minor.shl(8) + patch
    }

    override fun equals(other: Any?): Boolean {
        val otherVersion = other as? d ?: return false
        return this.version == otherVersion.version
    }

    override fun hashCode() = version

    override fun toString() = "$major.$minor.$patch"

    public fun isAtLeast(major: Int, minor: Int): Boolean =
        this.major > major || (this.major == major && this.minor >= minor)

    public fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
        this.major > major || (this.major == major && (this.minor > minor || (this.minor == minor && this.patch >= patch)))

    public companion object a {
        @JvmField
        public val e_3: d = e.get()
    }
}
