package e

import java.io.Serializable

class b_2<A, B>(@JvmField val f: A, @JvmField val g: B) : Serializable {

    override fun equals(other: Any?): Boolean {
        return this === other || (other is b_2<*, *> && f == other.f && g == other.g)
    }

    override fun hashCode(): Int {
        // Null components hash as 0, so b_2(null, null) hashes to 0.
        return (f?.hashCode() ?: 0) * 31 + (g?.hashCode() ?: 0)
    }

    /**
     * Returns string representation of the [b_2] including its [f] and [g] values.
     */
    override fun toString(): String = "($f, $g)"
}
