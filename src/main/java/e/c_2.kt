package e

import java.io.Serializable

class c_2<out T> : Serializable {

    /**
     * Marks a failed result; two failures are equal only when their throwables are equal.
     */
    class a(exception: Throwable) : Serializable {
        @JvmField
        val f: Throwable = exception

        override fun equals(other: Any?): Boolean = other is a && f == other.f
        override fun hashCode(): Int = f.hashCode()
        override fun toString(): String = "Failure($f)"
    }

    companion object {
        // Returns the stored throwable when the value is a failure, else null
        @JvmStatic
        fun a(value: Any?): Throwable? =
            when (value) {
                is a -> value.f
                else -> null
            }
    }
}
